package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attribute can't be added to the service because you've exceeded the quota for the number of
 * attributes you can add to a service.
 */
class ServiceAttributesLimitExceededException private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * message may stay null. It is passed unchanged to ServiceDiscoveryException.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceAttributesLimitExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceAttributesLimitExceededException = ServiceAttributesLimitExceededException(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
