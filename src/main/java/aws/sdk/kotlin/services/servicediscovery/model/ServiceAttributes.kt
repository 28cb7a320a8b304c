package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attributes of a service.
 */
class ServiceAttributes private constructor(builder: Builder) {
    /**
     * The attributes, as key-value pairs.
     */
    val attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.attributes

    /**
     * The ID of the account that owns the service.
     */
    val resourceOwner: kotlin.String? = builder.resourceOwner

    /**
     * The ARN of the service.
     */
    val serviceArn: kotlin.String? = builder.serviceArn

    /**
     * No field is required. A null attributes map means the value was not set, which is distinct
     * from an empty map.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The attributes, as key-value pairs.
         */
        var attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The ID of the account that owns the service.
         */
        var resourceOwner: kotlin.String? = null

        /**
         * The ARN of the service.
         */
        var serviceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal but published, because the public inline invoke calls it after inlining.
         */
        @PublishedApi
        internal fun build(): ServiceAttributes = ServiceAttributes(this)

        /**
         * Every field is optional, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
