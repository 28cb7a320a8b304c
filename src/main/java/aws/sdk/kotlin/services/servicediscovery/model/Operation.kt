package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An operation that creates, updates or deletes a namespace, service or instance.
 */
class Operation private constructor(builder: Builder) {
    /**
     * The date and time that the operation was submitted.
     */
    val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate

    /**
     * The code of the error, when the operation failed.
     */
    val errorCode: kotlin.String? = builder.errorCode

    /**
     * Why the operation failed, when it did.
     */
    val errorMessage: kotlin.String? = builder.errorMessage

    /**
     * The ID of the operation.
     */
    val id: kotlin.String? = builder.id

    /**
     * The status of the operation: SUBMITTED, PENDING, SUCCESS or FAIL.
     */
    val status: OperationStatus? = builder.status

    /**
     * The IDs of the namespace, service or instance that the operation acts on.
     */
    val targets: kotlin.collections.Map<OperationTargetType, kotlin.String>? = builder.targets

    /**
     * What the operation does.
     */
    val type: OperationType? = builder.type

    /**
     * The date and time that the status last changed.
     */
    val updateDate: aws.smithy.kotlin.runtime.time.Instant? = builder.updateDate

    /**
     * createDate and updateDate use the smithy runtime Instant.
     */
    companion object {
        /**
         * Every field is optional, so building never throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Operation = Builder().apply(block).build()
    }

    /**
     * targets is keyed by OperationTargetType; SdkUnknown is a data class, so two unknown keys
     * with the same text are equal and share one map entry. status and type may be SdkUnknown, so
     * a when over them must handle that case.
     */
    @SdkDsl
    class Builder {
        /**
         * The date and time that the operation was submitted.
         */
        var createDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The code of the error, when the operation failed.
         */
        var errorCode: kotlin.String? = null

        /**
         * Why the operation failed, when it did.
         */
        var errorMessage: kotlin.String? = null

        /**
         * The ID of the operation.
         */
        var id: kotlin.String? = null

        /**
         * The status of the operation: SUBMITTED, PENDING, SUCCESS or FAIL.
         */
        var status: OperationStatus? = null

        /**
         * The IDs of the namespace, service or instance that the operation acts on.
         */
        var targets: kotlin.collections.Map<OperationTargetType, kotlin.String>? = null

        /**
         * What the operation does.
         */
        var type: OperationType? = null

        /**
         * The date and time that the status last changed.
         */
        var updateDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each builder field once; reassigning a field afterwards leaves the built
         * Operation unchanged.
         */
        @PublishedApi
        internal fun build(): Operation = Operation(this)

        /**
         * Nothing required, so nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
