package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updated properties for a public DNS namespace.
 */
class PublicDnsNamespacePropertiesChange private constructor(builder: Builder) {
    /**
     * Updated DNS properties for the public DNS namespace.
     */
    val dnsProperties: PublicDnsPropertiesMutableChange = requireNotNull(builder.dnsProperties) { "A non-null value must be provided for dnsProperties" }

    /**
     * It throws IllegalArgumentException when the block leaves dnsProperties null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicDnsNamespacePropertiesChange = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Updated DNS properties for the public DNS namespace.
         */
        var dnsProperties: PublicDnsPropertiesMutableChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PublicDnsNamespacePropertiesChange = PublicDnsNamespacePropertiesChange(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // The default chains down to SoaChange. Each level's correctErrors fills its own
            // required field, so every build() in the chain succeeds.
            if (dnsProperties == null) dnsProperties = PublicDnsPropertiesMutableChange.Builder().correctErrors().build()
            return this
        }
    }
}
