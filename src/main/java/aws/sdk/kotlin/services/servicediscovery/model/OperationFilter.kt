package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition that the operations in a list must meet.
 */
class OperationFilter private constructor(builder: Builder) {
    /**
     * How the values are compared: EQ, IN or BETWEEN.
     */
    val condition: FilterCondition? = builder.condition

    /**
     * The field that the filter compares.
     */
    val name: OperationFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The values that the field is compared with.
     */
    val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    companion object {
        /**
         * Throws IllegalArgumentException when name or values is left null; condition may stay
         * null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): OperationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * How the values are compared: EQ, IN or BETWEEN.
         */
        var condition: FilterCondition? = null

        /**
         * The field that the filter compares.
         */
        var name: OperationFilterName? = null

        /**
         * The values that the field is compared with.
         */
        var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OperationFilter = OperationFilter(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // A missing name becomes SdkUnknown so the requireNotNull check passes; it never
            // equals any of the five known names.
            if (name == null) name = OperationFilterName.SdkUnknown("no value provided")
            // An empty list rather than null passes the values check; values already set are kept.
            if (values == null) values = emptyList()
            return this
        }
    }
}
