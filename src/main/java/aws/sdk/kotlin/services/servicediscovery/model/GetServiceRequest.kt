package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder. No check is made, so id may be null.
 */
class GetServiceRequest private constructor(builder: Builder) {
    /**
     * <p>The ID of the service that you want to get information about.</p>
     */
    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetServiceRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null id hashes to 0, matching equals for two null ids.
        return id?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other != null &&
            this::class == other::class &&
            id == (other as GetServiceRequest).id
        )

    /**
     * Create a copy of this [GetServiceRequest] with the [block] applied.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): GetServiceRequest {
        // Starts from this request's id, which the block may override. This request is left
        // unchanged.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * <p>The ID of the service that you want to get information about.</p>
         */
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServiceRequest) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): GetServiceRequest = GetServiceRequest(this)

        /**
         * Returns the same builder untouched; nothing is defaulted or adjusted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
