package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The type of a health check.
 */
sealed class HealthCheckType {
    abstract val value: kotlin.String

    object Http : HealthCheckType() {
        override val value: kotlin.String = "HTTP"
    }

    object Https : HealthCheckType() {
        override val value: kotlin.String = "HTTPS"
    }

    object Tcp : HealthCheckType() {
        override val value: kotlin.String = "TCP"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : HealthCheckType()

    companion object {
        /**
         * Exact, case-sensitive match. Other strings, "http" included, become SdkUnknown with the
         * raw value rather than throwing.
         */
        fun fromValue(value: kotlin.String): HealthCheckType = when (value) {
            "HTTP" -> Http
            "HTTPS" -> Https
            "TCP" -> Tcp
            else -> SdkUnknown(value)
        }
    }
}
