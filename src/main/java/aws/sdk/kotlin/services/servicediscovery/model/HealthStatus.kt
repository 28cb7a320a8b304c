package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The health status of an instance.
 */
sealed class HealthStatus {
    /**
     * The exact string that fromValue matches for each status.
     */
    abstract val value: kotlin.String

    object Healthy : HealthStatus() {
        override val value: kotlin.String = "HEALTHY"
    }

    object Unhealthy : HealthStatus() {
        override val value: kotlin.String = "UNHEALTHY"
    }

    object Unknown : HealthStatus() {
        override val value: kotlin.String = "UNKNOWN"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : HealthStatus()

    companion object {
        /**
         * Case-sensitive match; any other string becomes SdkUnknown with the text kept, so it can
         * be sent back unchanged.
         */
        fun fromValue(value: kotlin.String): HealthStatus = when (value) {
            "HEALTHY" -> Healthy
            "UNHEALTHY" -> Unhealthy
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
