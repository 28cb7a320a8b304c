package aws.sdk.kotlin.services.servicediscovery.model

/**
 * How a service can be discovered.
 */
sealed class ServiceType {
    /**
     * The exact wire string. fromValue must map each of these strings back to the object that
     * holds it.
     */
    abstract val value: kotlin.String

    object Dns : ServiceType() {
        override val value: kotlin.String = "DNS"
    }

    object DnsHttp : ServiceType() {
        override val value: kotlin.String = "DNS_HTTP"
    }

    object Http : ServiceType() {
        override val value: kotlin.String = "HTTP"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : ServiceType()

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "dns" becomes SdkUnknown("dns"), not
         * Dns.
         */
        fun fromValue(value: kotlin.String): ServiceType = when (value) {
            "DNS" -> Dns
            "DNS_HTTP" -> DnsHttp
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }
    }
}
