package aws.sdk.kotlin.services.servicediscovery.model

/**
 * How the service answers a DNS query when a service has several instances.
 */
sealed class RoutingPolicy {
    abstract val value: kotlin.String

    object Multivalue : RoutingPolicy() {
        override val value: kotlin.String = "MULTIVALUE"
    }

    object Weighted : RoutingPolicy() {
        override val value: kotlin.String = "WEIGHTED"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : RoutingPolicy()

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, including "weighted", is kept as
         * SdkUnknown with the raw value.
         */
        fun fromValue(value: kotlin.String): RoutingPolicy = when (value) {
            "MULTIVALUE" -> Multivalue
            "WEIGHTED" -> Weighted
            else -> SdkUnknown(value)
        }
    }
}
