/*
 * Holds the reply to a get-service-attributes call as an immutable wrapper around one nullable
 * ServiceAttributes value. Instances are made only through Builder. The companion invoke applies a
 * configuration block to a new Builder. copy first loads a Builder from an existing instance.
 * Either path ends in build, whose private constructor reads the builder's field once.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetServiceAttributesResponse private constructor(builder: Builder) {
    /**
     * <p>The settings for the specified service.</p>
     */
    val serviceAttributes: aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributes? = builder.serviceAttributes

    companion object {
        /**
         * Example: GetServiceAttributesResponse { serviceAttributes { } } stores a nested value,
         * while an empty block leaves serviceAttributes null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetServiceAttributesResponse(")
        append("serviceAttributes=$serviceAttributes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null serviceAttributes hashes to 0, in line with equals treating two nulls as equal.
        return serviceAttributes?.hashCode() ?: 0
    }

    /**
     * Only serviceAttributes takes part in equality, matching hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other != null &&
            this::class == other::class &&
            serviceAttributes == (other as GetServiceAttributesResponse).serviceAttributes
        )

    /**
     * Create a copy of this [GetServiceAttributesResponse] with the [block] applied.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): GetServiceAttributesResponse {
        // The builder begins with this instance's serviceAttributes reference, so only what block
        // changes differs in the returned copy.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * <p>The settings for the specified service.</p>
         */
        var serviceAttributes: aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributes? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServiceAttributesResponse) : this() {
            this.serviceAttributes = x.serviceAttributes
        }

        /**
         * <p>The settings for the specified service.</p>
         */
        inline fun serviceAttributes(block: aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributes.Builder.() -> kotlin.Unit) {
            // Creates the nested value through the file-level companion reference, overwriting any
            // earlier assignment.
            this.serviceAttributes = awsSdkKotlinServicesServicediscoveryModelServiceAttributesDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetServiceAttributesResponse = GetServiceAttributesResponse(this)

        /**
         * Hands back the same builder unchanged, since no field is altered here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
