package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attributes to add to a service, or to change.
 */
class UpdateServiceAttributesRequest private constructor(builder: Builder) {
    /**
     * The attributes, as key-value pairs; a key the service already has takes the new value.
     */
    val attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.attributes

    /**
     * The ID of the service.
     */
    val serviceId: kotlin.String? = builder.serviceId

    companion object {
        /**
         * build() checks nothing. A null or empty attributes map passes, and the Map reference is
         * kept, not copied.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceAttributesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The attributes, as key-value pairs; a key the service already has takes the new value.
         */
        var attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The ID of the service.
         */
        var serviceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceAttributesRequest = UpdateServiceAttributesRequest(this)

        /**
         * Nothing is filled in, so serviceId and attributes stay null when unset.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
