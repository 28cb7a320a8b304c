package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service and instances whose health status to read.
 */
class GetInstancesHealthStatusRequest private constructor(builder: Builder) {
    /**
     * The IDs of the instances whose status you want; all of the service's instances when null.
     */
    val instances: kotlin.collections.List<kotlin.String>? = builder.instances

    /**
     * The most instances to return in one answer.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token from the previous answer, to read the next page.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The ID of the service that the instances are associated with.
     */
    val serviceId: kotlin.String? = builder.serviceId

    companion object {
        /**
         * Builds from the block without checking values. A zero or negative maxResults, an empty
         * instances list or a null serviceId passes through as given.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstancesHealthStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The IDs of the instances whose status you want; all of the service's instances when null.
         */
        var instances: kotlin.collections.List<kotlin.String>? = null

        /**
         * The most instances to return in one answer.
         */
        var maxResults: kotlin.Int? = null

        /**
         * The token from the previous answer, to read the next page.
         */
        var nextToken: kotlin.String? = null

        /**
         * The ID of the service that the instances are associated with.
         */
        var serviceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each field once. To read the next page, build a new request with nextToken taken
         * from the previous answer.
         */
        @PublishedApi
        internal fun build(): GetInstancesHealthStatusRequest = GetInstancesHealthStatusRequest(this)

        /**
         * Every field is optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
