package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attributes to delete from a service.
 */
class DeleteServiceAttributesRequest private constructor(builder: Builder) {
    /**
     * The keys of the attributes that you want to delete.
     */
    val attributes: kotlin.collections.List<kotlin.String>? = builder.attributes

    /**
     * The ID of the service.
     */
    val serviceId: kotlin.String? = builder.serviceId

    companion object {
        /**
         * Builds from the block. A null or empty attributes list and a null serviceId all pass
         * through unchecked.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteServiceAttributesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The keys of the attributes that you want to delete.
         */
        var attributes: kotlin.collections.List<kotlin.String>? = null

        /**
         * The ID of the service.
         */
        var serviceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteServiceAttributesRequest = DeleteServiceAttributesRequest(this)

        /**
         * Both fields are optional here, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
