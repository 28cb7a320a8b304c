package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The field of a service that a filter compares.
 */
sealed class ServiceFilterName {
    abstract val value: kotlin.String

    object NamespaceId : ServiceFilterName() {
        override val value: kotlin.String = "NAMESPACE_ID"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : ServiceFilterName()

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, including the placeholder set by
         * ServiceFilter's correctErrors, becomes SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ServiceFilterName = when (value) {
            "NAMESPACE_ID" -> NamespaceId
            else -> SdkUnknown(value)
        }
    }
}
