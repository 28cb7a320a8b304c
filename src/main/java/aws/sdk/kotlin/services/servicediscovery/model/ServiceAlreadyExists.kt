package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service can't be created because a service with the same name already exists.
 */
class ServiceAlreadyExists private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * The CreatorRequestId that was used to create the service.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * The ARN of the existing service.
     */
    val serviceArn: kotlin.String? = builder.serviceArn

    /**
     * The ID of the existing service.
     */
    val serviceId: kotlin.String? = builder.serviceId

    /**
     * No field is required, so this builds even when message and all three identifiers are null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceAlreadyExists = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * message goes only to the base exception. The three fields below are kept on this
         * subclass alone.
         */
        var message: kotlin.String? = null

        /**
         * The CreatorRequestId that was used to create the service.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * The ARN of the existing service.
         */
        var serviceArn: kotlin.String? = null

        /**
         * The ID of the existing service.
         */
        var serviceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceAlreadyExists = ServiceAlreadyExists(this)

        /**
         * Nothing is required, so an error body without the identifiers still yields this
         * exception.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
