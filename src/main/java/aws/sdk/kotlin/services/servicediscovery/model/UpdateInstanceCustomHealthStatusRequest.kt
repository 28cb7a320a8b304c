package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The custom health status to set on an instance.
 */
class UpdateInstanceCustomHealthStatusRequest private constructor(builder: Builder) {
    /**
     * The ID of the instance.
     */
    val instanceId: kotlin.String? = builder.instanceId

    /**
     * The ID of the service that the instance is associated with.
     */
    val serviceId: kotlin.String? = builder.serviceId

    /**
     * The new status of the instance: HEALTHY or UNHEALTHY.
     */
    val status: CustomHealthStatus? = builder.status

    companion object {
        /**
         * build() checks none of the three members, so instanceId, serviceId and status may each
         * be left null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateInstanceCustomHealthStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the instance.
         */
        var instanceId: kotlin.String? = null

        /**
         * The ID of the service that the instance is associated with.
         */
        var serviceId: kotlin.String? = null

        /**
         * The new status of the instance: HEALTHY or UNHEALTHY.
         */
        var status: CustomHealthStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateInstanceCustomHealthStatusRequest = UpdateInstanceCustomHealthStatusRequest(this)

        /**
         * Nothing is filled in, so a member absent from the builder stays null on the request.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
