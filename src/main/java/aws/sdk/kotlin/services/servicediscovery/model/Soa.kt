package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The start of authority (SOA) record of a hosted zone.
 */
class Soa private constructor(builder: Builder) {
    /**
     * The time to live, in seconds, that DNS resolvers cache the record for.
     */
    val ttl: kotlin.Long = requireNotNull(builder.ttl) { "A non-null value must be provided for ttl" }

    companion object {
        /**
         * Throws IllegalArgumentException if the block leaves ttl null. Callers get no default.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Soa = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The time to live, in seconds, that DNS resolvers cache the record for.
         */
        var ttl: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Soa = Soa(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // After this, build() cannot fail on ttl. A ttl of 0 may therefore mean the field was
            // absent from the response.
            if (ttl == null) ttl = 0
            return this
        }
    }
}
