package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * DNS properties for a private DNS namespace that can be changed.
 */
class PrivateDnsPropertiesMutable private constructor(builder: Builder) {
    /**
     * The start of authority (SOA) record of the hosted zone.
     */
    val soa: Soa = requireNotNull(builder.soa) { "A non-null value must be provided for soa" }

    /**
     * It throws IllegalArgumentException when the block leaves soa null, since soa is required for
     * private namespaces.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateDnsPropertiesMutable = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The start of authority (SOA) record of the hosted zone.
         */
        var soa: Soa? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateDnsPropertiesMutable = PrivateDnsPropertiesMutable(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // This relies on Soa.Builder().correctErrors() leaving a Soa that builds. Otherwise
            // this fallback itself throws.
            if (soa == null) soa = Soa.Builder().correctErrors().build()
            return this
        }
    }
}
