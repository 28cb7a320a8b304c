package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The instance to read.
 */
class GetInstanceRequest private constructor(builder: Builder) {
    /**
     * The ID of the instance that you want to get information about.
     */
    val instanceId: kotlin.String? = builder.instanceId

    /**
     * The ID of the service that the instance is associated with.
     */
    val serviceId: kotlin.String? = builder.serviceId

    companion object {
        /**
         * Builds from the block; instanceId and serviceId stay null if unset, since nothing here
         * requires either.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the instance that you want to get information about.
         */
        var instanceId: kotlin.String? = null

        /**
         * The ID of the service that the instance is associated with.
         */
        var serviceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstanceRequest = GetInstanceRequest(this)

        /**
         * Both fields are optional here, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
