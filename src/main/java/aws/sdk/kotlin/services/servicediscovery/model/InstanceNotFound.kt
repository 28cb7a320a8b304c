package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No instance exists with the specified ID, or the instance was recently registered, and
 * information about the instance hasn't propagated yet.
 */
class InstanceNotFound private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * message may stay null; it goes straight to ServiceDiscoveryException.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceNotFound = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The only field; this class keeps no property for it but passes it to the superclass.
         */
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceNotFound = InstanceNotFound(this)

        /**
         * No required fields, so nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
