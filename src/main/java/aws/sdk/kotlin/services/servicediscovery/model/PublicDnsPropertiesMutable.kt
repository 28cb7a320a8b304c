package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * DNS properties for a public DNS namespace that can be changed.
 */
class PublicDnsPropertiesMutable private constructor(builder: Builder) {
    /**
     * The start of authority (SOA) record of the hosted zone.
     */
    val soa: Soa? = builder.soa

    /**
     * An empty block builds an instance with a null soa. Here soa is optional, unlike in the
     * private counterpart.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicDnsPropertiesMutable = Builder().apply(block).build()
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
        internal fun build(): PublicDnsPropertiesMutable = PublicDnsPropertiesMutable(this)

        /**
         * soa is optional here, so there is nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
