package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a DeleteNamespace request.
 */
class DeleteNamespaceResponse private constructor(builder: Builder) {
    /**
     * The ID of the operation that deletes the namespace. GetOperation reports its status.
     */
    val operationId: kotlin.String? = builder.operationId

    companion object {
        /**
         * Builds from the block; operationId is null when the block does not set it.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteNamespaceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the operation that deletes the namespace. GetOperation reports its status.
         */
        var operationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads operationId once; reassigning it afterward leaves the response unchanged.
         */
        @PublishedApi
        internal fun build(): DeleteNamespaceResponse = DeleteNamespaceResponse(this)

        /**
         * Nothing is required here, so this returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
