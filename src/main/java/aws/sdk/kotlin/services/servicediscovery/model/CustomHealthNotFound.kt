package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The health check for the instance that's specified by ServiceId and InstanceId isn't a custom
 * health check.
 */
class CustomHealthNotFound private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    companion object {
        /**
         * The block sets message, which goes to the ServiceDiscoveryException constructor; it may
         * stay null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomHealthNotFound = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomHealthNotFound = CustomHealthNotFound(this)

        /**
         * Nothing is required, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
