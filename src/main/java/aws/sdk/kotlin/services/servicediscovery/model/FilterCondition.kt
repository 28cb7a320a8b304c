/*
 * Maps each filter comparison to its wire string; fromValue turns a string back into the matching
 * object, and keeps any unrecognised string in SdkUnknown instead of failing.
 */
package aws.sdk.kotlin.services.servicediscovery.model

/**
 * How a filter compares its values.
 */
sealed class FilterCondition {
    abstract val value: kotlin.String

    object BeginsWith : FilterCondition() {
        override val value: kotlin.String = "BEGINS_WITH"
    }

    object Between : FilterCondition() {
        override val value: kotlin.String = "BETWEEN"
    }

    object Eq : FilterCondition() {
        override val value: kotlin.String = "EQ"
    }

    object In : FilterCondition() {
        override val value: kotlin.String = "IN"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : FilterCondition()

    companion object {
        /**
         * Matching is exact and case-sensitive: "eq" does not match "EQ" and becomes
         * SdkUnknown("eq").
         */
        fun fromValue(value: kotlin.String): FilterCondition = when (value) {
            "BEGINS_WITH" -> BeginsWith
            "BETWEEN" -> Between
            "EQ" -> Eq
            "IN" -> In
            else -> SdkUnknown(value)
        }
    }
}
