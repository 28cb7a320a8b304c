package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * DNS properties for a public DNS namespace.
 */
class PublicDnsNamespaceProperties private constructor(builder: Builder) {
    /**
     * DNS properties for the public DNS namespace.
     */
    val dnsProperties: PublicDnsPropertiesMutable = requireNotNull(builder.dnsProperties) { "A non-null value must be provided for dnsProperties" }

    /**
     * It throws IllegalArgumentException when the block leaves dnsProperties null, even though the
     * nested soa is optional.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicDnsNamespaceProperties = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * DNS properties for the public DNS namespace.
         */
        var dnsProperties: PublicDnsPropertiesMutable? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PublicDnsNamespaceProperties = PublicDnsNamespaceProperties(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // The default built here has a null soa, because PublicDnsPropertiesMutable leaves soa
            // optional.
            if (dnsProperties == null) dnsProperties = PublicDnsPropertiesMutable.Builder().correctErrors().build()
            return this
        }
    }
}
