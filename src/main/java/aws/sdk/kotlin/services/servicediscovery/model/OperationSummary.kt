package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of an operation.
 */
class OperationSummary private constructor(builder: Builder) {
    /**
     * The ID of the operation.
     */
    val id: kotlin.String? = builder.id

    /**
     * The status of the operation.
     */
    val status: OperationStatus? = builder.status

    companion object {
        /**
         * Both fields are optional, so building never throws; status may be
         * OperationStatus.SdkUnknown.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): OperationSummary = Builder().apply(block).build()
    }

    /**
     * Reassigning a builder field after build() leaves the built summary unchanged.
     */
    @SdkDsl
    class Builder {
        /**
         * The ID of the operation.
         */
        var id: kotlin.String? = null

        /**
         * The status of the operation.
         */
        var status: OperationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OperationSummary = OperationSummary(this)

        /**
         * Nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
