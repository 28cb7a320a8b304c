package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * DNS properties for a private DNS namespace.
 */
class PrivateDnsNamespaceProperties private constructor(builder: Builder) {
    /**
     * DNS properties for the private DNS namespace.
     */
    val dnsProperties: PrivateDnsPropertiesMutable = requireNotNull(builder.dnsProperties) { "A non-null value must be provided for dnsProperties" }

    /**
     * The only way to build this from outside the module. It throws IllegalArgumentException when
     * the block leaves dnsProperties null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateDnsNamespaceProperties = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * DNS properties for the private DNS namespace.
         */
        var dnsProperties: PrivateDnsPropertiesMutable? = null

        /**
         * Internal but published, so the public inline invoke can still call it once inlined into
         * caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateDnsNamespaceProperties = PrivateDnsNamespaceProperties(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // The default is built through the nested builder's own correctErrors, which fills soa
            // first, so this build() does not throw either.
            if (dnsProperties == null) dnsProperties = PrivateDnsPropertiesMutable.Builder().correctErrors().build()
            return this
        }
    }
}
