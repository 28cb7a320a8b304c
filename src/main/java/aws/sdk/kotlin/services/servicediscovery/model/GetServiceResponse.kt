package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder, and service is captured once at construction.
 */
class GetServiceResponse private constructor(builder: Builder) {
    /**
     * <p>A complex type that contains information about the specified service.</p>
     */
    val service: aws.sdk.kotlin.services.servicediscovery.model.Service? = builder.service

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetServiceResponse(")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null service hashes to 0, consistent with equals.
        return service?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other != null &&
            this::class == other::class &&
            service == (other as GetServiceResponse).service
        )

    /**
     * Create a copy of this [GetServiceResponse] with the [block] applied.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): GetServiceResponse {
        // Seeds the builder with this response's value. The Service reference is shared, and the
        // block may replace it.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * <p>A complex type that contains information about the specified service.</p>
         */
        var service: aws.sdk.kotlin.services.servicediscovery.model.Service? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServiceResponse) : this() {
            this.service = x.service
        }

        /**
         * <p>A complex type that contains information about the specified service.</p>
         */
        inline fun service(block: aws.sdk.kotlin.services.servicediscovery.model.Service.Builder.() -> kotlin.Unit) {
            // Assigns a newly built Service, discarding any earlier value instead of merging.
            this.service = awsSdkKotlinServicesServicediscoveryModelServiceDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetServiceResponse = GetServiceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
