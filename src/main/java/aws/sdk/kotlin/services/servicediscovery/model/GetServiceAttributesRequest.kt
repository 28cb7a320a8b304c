package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder. build performs no check, so serviceId may be null here.
 */
class GetServiceAttributesRequest private constructor(builder: Builder) {
    /**
     * <p>The ID of the service that you want to get settings for.</p>
     */
    val serviceId: kotlin.String? = builder.serviceId

    companion object {
        /**
         * The block runs on a fresh builder; an untouched serviceId stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetServiceAttributesRequest(")
        append("serviceId=$serviceId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null serviceId hashes to 0, matching equals, where two null ids compare equal.
        return serviceId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other != null &&
            this::class == other::class &&
            serviceId == (other as GetServiceAttributesRequest).serviceId
        )

    /**
     * Create a copy of this [GetServiceAttributesRequest] with the [block] applied.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): GetServiceAttributesRequest {
        // Starts from this request's serviceId, which the block may override. This request is left
        // unchanged.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * <p>The ID of the service that you want to get settings for.</p>
         */
        var serviceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServiceAttributesRequest) : this() {
            this.serviceId = x.serviceId
        }

        @PublishedApi
        internal fun build(): GetServiceAttributesRequest = GetServiceAttributesRequest(this)

        /**
         * Returns the same builder untouched; no field is defaulted or adjusted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
