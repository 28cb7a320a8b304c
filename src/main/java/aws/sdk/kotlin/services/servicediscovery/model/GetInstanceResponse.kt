package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a GetInstance request.
 */
class GetInstanceResponse private constructor(builder: Builder) {
    /**
     * The instance: its ID, attributes and creator request ID.
     */
    val instance: Instance? = builder.instance

    companion object {
        /**
         * Builds from the block; instance is null when the block does not set it.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The instance: its ID, attributes and creator request ID.
         */
        var instance: Instance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstanceResponse = GetInstanceResponse(this)

        /**
         * No field is required, so this returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
