package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One or more specified values aren't valid. For example, a required value might be missing, a
 * numeric value might be outside the allowed range, or a string value might exceed length
 * constraints.
 */
class InvalidInput private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    companion object {
        /**
         * message may stay null and goes straight to ServiceDiscoveryException, so building never
         * throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidInput = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidInput = InvalidInput(this)

        /**
         * No required fields, so nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
