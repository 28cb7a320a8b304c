package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation can't be completed because you've reached the quota for the number of requests.
 */
class RequestLimitExceeded private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * message may stay null. It is handed unchanged to ServiceDiscoveryException.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RequestLimitExceeded = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * This field has no counterpart on the exception class. It reaches callers only as the
         * exception message.
         */
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RequestLimitExceeded = RequestLimitExceeded(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
