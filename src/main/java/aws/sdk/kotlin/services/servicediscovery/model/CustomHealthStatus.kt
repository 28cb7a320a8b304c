package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The custom health status of an instance.
 */
sealed class CustomHealthStatus {
    abstract val value: kotlin.String

    object Healthy : CustomHealthStatus() {
        override val value: kotlin.String = "HEALTHY"
    }

    object Unhealthy : CustomHealthStatus() {
        override val value: kotlin.String = "UNHEALTHY"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : CustomHealthStatus()

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, "healthy" included, becomes
         * SdkUnknown carrying the raw value instead of throwing.
         */
        fun fromValue(value: kotlin.String): CustomHealthStatus = when (value) {
            "HEALTHY" -> Healthy
            "UNHEALTHY" -> Unhealthy
            else -> SdkUnknown(value)
        }
    }
}
