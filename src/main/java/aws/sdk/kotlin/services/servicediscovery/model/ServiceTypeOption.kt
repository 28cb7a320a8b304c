package aws.sdk.kotlin.services.servicediscovery.model

/**
 * How a service to create can be discovered.
 */
sealed class ServiceTypeOption {
    abstract val value: kotlin.String

    object Http : ServiceTypeOption() {
        override val value: kotlin.String = "HTTP"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : ServiceTypeOption()

    companion object {
        /**
         * Only "HTTP" is known here. "DNS" and "DNS_HTTP", which ServiceType accepts, become
         * SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ServiceTypeOption = when (value) {
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }
    }
}
