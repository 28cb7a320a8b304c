package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The DNS records that the service creates when an instance is registered.
 */
class DnsConfig private constructor(builder: Builder) {
    /**
     * An array that contains one DnsRecord object for each record set.
     */
    val dnsRecords: kotlin.collections.List<DnsRecord> = requireNotNull(builder.dnsRecords) { "A non-null value must be provided for dnsRecords" }

    /**
     * Deprecated: the ID of the namespace, which the service already names.
     */
    val namespaceId: kotlin.String? = builder.namespaceId

    /**
     * The routing policy for the records: MULTIVALUE or WEIGHTED.
     */
    val routingPolicy: RoutingPolicy? = builder.routingPolicy

    companion object {
        /**
         * Callers building through invoke must set dnsRecords, since invoke calls build() without
         * correctErrors() first.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DnsConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * An array that contains one DnsRecord object for each record set.
         */
        var dnsRecords: kotlin.collections.List<DnsRecord>? = null

        /**
         * Deprecated: the ID of the namespace, which the service already names.
         */
        var namespaceId: kotlin.String? = null

        /**
         * The routing policy for the records: MULTIVALUE or WEIGHTED.
         */
        var routingPolicy: RoutingPolicy? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException when dnsRecords is null; namespaceId and routingPolicy
         * may stay null.
         */
        @PublishedApi
        internal fun build(): DnsConfig = DnsConfig(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // Sets an empty list, not null, so a response missing dnsRecords still builds. A list
            // already set, even an empty one, is kept.
            if (dnsRecords == null) dnsRecords = emptyList()
            return this
        }
    }
}
