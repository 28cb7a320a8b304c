package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a GetInstancesHealthStatus request.
 */
class GetInstancesHealthStatusResponse private constructor(builder: Builder) {
    /**
     * Set when more instances remain: pass it in the next request.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The health status of each instance, by instance ID.
     */
    val status: kotlin.collections.Map<kotlin.String, HealthStatus>? = builder.status

    companion object {
        /**
         * Builds from the block. A null nextToken means no further page was signalled, and status
         * may be null rather than empty.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstancesHealthStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Set when more instances remain: pass it in the next request.
         */
        var nextToken: kotlin.String? = null

        /**
         * The health status of each instance, by instance ID.
         */
        var status: kotlin.collections.Map<kotlin.String, HealthStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstancesHealthStatusResponse = GetInstancesHealthStatusResponse(this)

        /**
         * Neither field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
