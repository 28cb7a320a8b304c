package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to an UpdateService request.
 */
class UpdateServiceResponse private constructor(builder: Builder) {
    /**
     * The ID of the operation that updates the service. GetOperation reports its status.
     */
    val operationId: kotlin.String? = builder.operationId

    companion object {
        /**
         * Builds from a DSL block. operationId is not checked, so it may be null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the operation that updates the service. GetOperation reports its status.
         */
        var operationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceResponse = UpdateServiceResponse(this)

        /**
         * A missing OperationId leaves operationId null rather than empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
