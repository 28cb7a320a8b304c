package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a CreateService request.
 */
class CreateServiceResponse private constructor(builder: Builder) {
    /**
     * The service that was created.
     */
    val service: Service? = builder.service

    companion object {
        /**
         * Builds from the block; service is null when the block leaves it unset.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServiceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The service that was created.
         */
        var service: Service? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateServiceResponse = CreateServiceResponse(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
