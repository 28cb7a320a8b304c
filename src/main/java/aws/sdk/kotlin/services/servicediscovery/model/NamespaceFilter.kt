package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition that the namespaces in a list must meet.
 */
class NamespaceFilter private constructor(builder: Builder) {
    /**
     * How the values are compared: EQ, IN or BEGINS_WITH.
     */
    val condition: FilterCondition? = builder.condition

    /**
     * The field that the filter compares.
     */
    val name: NamespaceFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The values that the field is compared with.
     */
    val values: kotlin.collections.List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    companion object {
        /**
         * Throws IllegalArgumentException when name or values is left null; condition may stay
         * null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NamespaceFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * How the values are compared: EQ, IN or BEGINS_WITH.
         */
        var condition: FilterCondition? = null

        /**
         * The field that the filter compares.
         */
        var name: NamespaceFilterName? = null

        /**
         * The values that the field is compared with.
         */
        var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NamespaceFilter = NamespaceFilter(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // A missing name becomes SdkUnknown so the requireNotNull check passes; it never
            // equals HttpName, Name or Type.
            if (name == null) name = NamespaceFilterName.SdkUnknown("no value provided")
            // An empty list rather than null passes the values check; values that were already set
            // are kept.
            if (values == null) values = emptyList()
            return this
        }
    }
}
