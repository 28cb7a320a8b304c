package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service to update, and its new settings.
 */
class UpdateServiceRequest private constructor(builder: Builder) {
    /**
     * The ID of the service that you want to update.
     */
    val id: kotlin.String? = builder.id

    /**
     * The new settings for the service.
     */
    val service: ServiceChange? = builder.service

    companion object {
        /**
         * build() rejects nothing. id and service may both be null, so a request can be built
         * without a target or settings.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the service that you want to update.
         */
        var id: kotlin.String? = null

        /**
         * The new settings for the service.
         */
        var service: ServiceChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceRequest = UpdateServiceRequest(this)

        /**
         * Nothing is filled in, so unset members stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
