/*
 * Models the service error for an operation that is already in progress. It carries an optional
 * duplicateOperationId, and its message goes to the ServiceDiscoveryException base. Instances come
 * from the companion invoke or copy, which apply a DSL block to a Builder. build then hands that
 * Builder to the private constructor. Neither field is required, so build never rejects a Builder.
 * Construction also tags the error metadata as a client error. Equality, hashing and text output
 * use only the two fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import kotlin.PublishedApi

/**
 * The operation is already in progress.
 */
public class DuplicateRequest private constructor(builder: Builder) : aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException(builder.message) {
    /**
     * The ID of the operation that's already in progress.
     */
    public val duplicateOperationId: kotlin.String? = builder.duplicateOperationId

    /**
     * Runs on every construction, so any code that reads ServiceErrorMetadata.ErrorType from this
     * exception sees Client.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("DuplicateRequest(")
        append("duplicateOperationId=$duplicateOperationId,")
        append("message=$message")
        append(")")
    }

    /**
     * Null fields count as 0, so with both null the result is 0. With an id only, the result is 31
     * times the id's hash.
     */
    override fun hashCode(): Int {
        var result = duplicateOperationId?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    /**
     * Only these two fields are compared, not the cause, the stack trace or the error metadata.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DuplicateRequest

        if (duplicateOperationId != other.duplicateOperationId) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID of the operation that's already in progress.
         */
        public var duplicateOperationId: kotlin.String? = null

        // Passed to the superclass constructor when built, where it becomes the exception message.
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest) : this() {
            this.duplicateOperationId = x.duplicateOperationId
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest = DuplicateRequest(this)

        // Returns the builder untouched, because both fields may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Each call starts from an empty Builder, so any field the block leaves unset is null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest = Builder().apply(block).build()
    }
}
