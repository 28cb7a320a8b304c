package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance to register with a service, or to update when its ID is already registered.
 */
class RegisterInstanceRequest private constructor(builder: Builder) {
    /**
     * The attributes of the instance, as key-value pairs.
     */
    val attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.attributes

    /**
     * A unique string that identifies the request. When it is null, the client sends a generated
     * idempotency token.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * An identifier that you want to associate with the instance.
     */
    val instanceId: kotlin.String? = builder.instanceId

    /**
     * The ID of the service that you want to use for settings for the instance.
     */
    val serviceId: kotlin.String? = builder.serviceId

    companion object {
        /**
         * No field is required, so an empty block builds without throwing. The service decides
         * what a request needs.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The attributes of the instance, as key-value pairs.
         */
        var attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * A unique string that identifies the request. When it is null, the client sends a
         * generated idempotency token.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * An identifier that you want to associate with the instance.
         */
        var instanceId: kotlin.String? = null

        /**
         * The ID of the service that you want to use for settings for the instance.
         */
        var serviceId: kotlin.String? = null

        /**
         * Internal but published, because the public inline invoke calls it after inlining.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterInstanceRequest = RegisterInstanceRequest(this)

        /**
         * Every field is nullable, so nothing is filled. A null creatorRequestId is left for the
         * client to replace with a generated token.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
