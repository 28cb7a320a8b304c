/*
 * Holds the reply to a get-operation call as an immutable wrapper around one nullable Operation
 * value. Instances come only through Builder. The companion invoke runs a configuration block on a
 * fresh Builder. copy seeds a Builder from an existing instance and then applies changes. build
 * passes the builder to the private constructor, which reads its field once.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetOperationResponse private constructor(builder: Builder) {
    /**
     * A complex type that contains information about the operation.
     */
    val operation: aws.sdk.kotlin.services.servicediscovery.model.Operation? = builder.operation

    companion object {
        /**
         * Example: GetOperationResponse { operation = op } yields an instance whose operation is
         * op, while an empty block leaves it null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetOperationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetOperationResponse(")
        append("operation=$operation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null operation hashes to 0, matching equals, which treats two null operations as
        // equal.
        return operation?.hashCode() ?: 0
    }

    /**
     * Equality rests only on operation, as hashCode does.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other != null &&
            this::class == other::class &&
            operation == (other as GetOperationResponse).operation
        )

    /**
     * Create a copy of this [GetOperationResponse] with the [block] applied.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): GetOperationResponse {
        // The new builder starts with this instance's operation reference, so the result differs
        // only where block changes it; this instance's val stays as it was.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * A complex type that contains information about the operation.
         */
        var operation: aws.sdk.kotlin.services.servicediscovery.model.Operation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOperationResponse) : this() {
            this.operation = x.operation
        }

        /**
         * A complex type that contains information about the operation.
         */
        inline fun operation(block: aws.sdk.kotlin.services.servicediscovery.model.Operation.Builder.() -> kotlin.Unit) {
            // Builds a nested Operation through the file-level companion reference and replaces
            // any value set before.
            this.operation = awsSdkKotlinServicesServicediscoveryModelOperationDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetOperationResponse = GetOperationResponse(this)

        /**
         * Returns the builder as it is, since nothing here is altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
