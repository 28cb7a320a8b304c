/*
 * Error for a service ID that does not exist: the builder collects an optional message, and
 * build() hands it to the base exception's constructor.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No service exists with the specified ID.
 */
class ServiceNotFound private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceNotFound = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceNotFound = ServiceNotFound(this)

        /**
         * No member is required, so nothing needs filling and the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
