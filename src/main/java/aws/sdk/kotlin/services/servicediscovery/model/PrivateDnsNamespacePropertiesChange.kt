package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updated properties for a private DNS namespace.
 */
class PrivateDnsNamespacePropertiesChange private constructor(builder: Builder) {
    /**
     * Updated DNS properties for the private DNS namespace.
     */
    val dnsProperties: PrivateDnsPropertiesMutableChange = requireNotNull(builder.dnsProperties) { "A non-null value must be provided for dnsProperties" }

    /**
     * The only public way to build this. It throws IllegalArgumentException from requireNotNull
     * when the block leaves dnsProperties null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateDnsNamespacePropertiesChange = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Updated DNS properties for the private DNS namespace.
         */
        var dnsProperties: PrivateDnsPropertiesMutableChange? = null

        /**
         * Internal but published, because invoke is public and inline. Callers cannot create a
         * Builder directly.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateDnsNamespacePropertiesChange = PrivateDnsNamespacePropertiesChange(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // This chains two levels down to SoaChange. Each nested correctErrors fills its own
            // required field before its build() runs.
            if (dnsProperties == null) dnsProperties = PrivateDnsPropertiesMutableChange.Builder().correctErrors().build()
            return this
        }
    }
}
