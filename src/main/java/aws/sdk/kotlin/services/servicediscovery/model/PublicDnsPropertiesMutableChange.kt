package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updated DNS properties for a public DNS namespace.
 */
class PublicDnsPropertiesMutableChange private constructor(builder: Builder) {
    /**
     * The updated start of authority (SOA) record.
     */
    val soa: SoaChange = requireNotNull(builder.soa) { "A non-null value must be provided for soa" }

    /**
     * It throws IllegalArgumentException when the block leaves soa null. An update needs a
     * SoaChange even for public namespaces.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicDnsPropertiesMutableChange = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The updated start of authority (SOA) record.
         */
        var soa: SoaChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PublicDnsPropertiesMutableChange = PublicDnsPropertiesMutableChange(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // The default is built through SoaChange's own correctErrors, so its required fields
            // are set first.
            if (soa == null) soa = SoaChange.Builder().correctErrors().build()
            return this
        }
    }
}
