package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource can't be created because you've reached the quota on the number of resources.
 */
class ResourceLimitExceeded private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * message may stay null. It goes straight to the base exception.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceLimitExceeded = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceLimitExceeded = ResourceLimitExceeded(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
