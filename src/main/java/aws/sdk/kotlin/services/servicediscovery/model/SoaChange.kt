package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An updated start of authority (SOA) record.
 */
class SoaChange private constructor(builder: Builder) {
    /**
     * The updated time to live, in seconds.
     */
    val ttl: kotlin.Long = requireNotNull(builder.ttl) { "A non-null value must be provided for ttl" }

    companion object {
        /**
         * Throws IllegalArgumentException when the block does not set ttl. Only correctErrors
         * supplies a default.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SoaChange = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The updated time to live, in seconds.
         */
        var ttl: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SoaChange = SoaChange(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // A ttl of 0 after this cannot be told apart from a missing one.
            if (ttl == null) ttl = 0
            return this
        }
    }
}
