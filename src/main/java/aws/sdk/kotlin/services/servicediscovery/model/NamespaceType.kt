package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The type of a namespace.
 */
sealed class NamespaceType {
    /**
     * The exact string fromValue matches for each type.
     */
    abstract val value: kotlin.String

    object DnsPrivate : NamespaceType() {
        override val value: kotlin.String = "DNS_PRIVATE"
    }

    object DnsPublic : NamespaceType() {
        override val value: kotlin.String = "DNS_PUBLIC"
    }

    object Http : NamespaceType() {
        override val value: kotlin.String = "HTTP"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : NamespaceType()

    companion object {
        /**
         * Case-sensitive match; any other string, such as "http", becomes SdkUnknown holding it
         * unchanged.
         */
        fun fromValue(value: kotlin.String): NamespaceType = when (value) {
            "DNS_PRIVATE" -> DnsPrivate
            "DNS_PUBLIC" -> DnsPublic
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }
    }
}
