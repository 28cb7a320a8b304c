package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation to read.
 */
class GetOperationRequest private constructor(builder: Builder) {
    /**
     * The ID of the operation that you want to get more information about.
     */
    val operationId: kotlin.String? = builder.operationId

    companion object {
        /**
         * Builds from the block; operationId may stay null, as in the example when the create
         * response held none.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetOperationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the operation that you want to get more information about.
         */
        var operationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOperationRequest = GetOperationRequest(this)

        /**
         * Nothing is required, so this returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
