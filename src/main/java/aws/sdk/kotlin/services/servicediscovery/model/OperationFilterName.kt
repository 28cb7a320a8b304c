/*
 * Maps the wire strings for an operation filter's field to singleton objects and back: each
 * object's value holds its string, and fromValue turns a string into the matching object.
 */
package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The field of an operation that a filter compares.
 */
sealed class OperationFilterName {
    abstract val value: kotlin.String

    object NamespaceId : OperationFilterName() {
        override val value: kotlin.String = "NAMESPACE_ID"
    }

    object ServiceId : OperationFilterName() {
        override val value: kotlin.String = "SERVICE_ID"
    }

    object Status : OperationFilterName() {
        override val value: kotlin.String = "STATUS"
    }

    object Type : OperationFilterName() {
        override val value: kotlin.String = "TYPE"
    }

    object UpdateDate : OperationFilterName() {
        override val value: kotlin.String = "UPDATE_DATE"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : OperationFilterName()

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string, such as "status", becomes
         * SdkUnknown carrying it unchanged, so its value still round-trips.
         */
        fun fromValue(value: kotlin.String): OperationFilterName = when (value) {
            "NAMESPACE_ID" -> NamespaceId
            "SERVICE_ID" -> ServiceId
            "STATUS" -> Status
            "TYPE" -> Type
            "UPDATE_DATE" -> UpdateDate
            else -> SdkUnknown(value)
        }
    }
}
