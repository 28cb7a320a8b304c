package aws.sdk.kotlin.services.servicediscovery.model

import kotlin.PublishedApi

/**
 * - `HostedZoneId` - The ID for an Amazon Route 53 hosted zone.
 *  - `SOA` - Start of authority record for the hosted zone.
 */
public class DnsProperties private constructor(builder: Builder) {
    /**
     * The ID for an Amazon Route 53 hosted zone.
     */
    public val hostedZoneId: String? = builder.hostedZoneId

    /**
     * Start of authority (SOA) record for the hosted zone.
     */
    public val soa: aws.sdk.kotlin.services.servicediscovery.model.Soa? = builder.soa

    override fun toString(): String = buildString {
        append("DnsProperties(")
        append("hostedZoneId=$hostedZoneId,")
        append("soa=$soa")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, with no hostedZoneId and a soa hashing to 7, the
        // result is 31 * 0 + 7 = 7.
        var result = hostedZoneId?.hashCode() ?: 0
        result = 31 * result + (soa?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsProperties

        if (hostedZoneId != other.hostedZoneId) return false
        if (soa != other.soa) return false

        return true
    }

    /**
     * This copies both fields into a fresh builder, so whatever the block leaves alone keeps its
     * current value, including null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.servicediscovery.model.DnsProperties = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID for an Amazon Route 53 hosted zone.
         */
        public var hostedZoneId: kotlin.String? = null

        /**
         * Start of authority (SOA) record for the hosted zone.
         */
        public var soa: aws.sdk.kotlin.services.servicediscovery.model.Soa? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.servicediscovery.model.DnsProperties) : this() {
            this.hostedZoneId = x.hostedZoneId
            this.soa = x.soa
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.servicediscovery.model.DnsProperties = DnsProperties(this)

        /**
         * Start of authority (SOA) record for the hosted zone.
         */
        public inline fun soa(block: aws.sdk.kotlin.services.servicediscovery.model.Soa.Builder.() -> kotlin.Unit) {
            // This builds a new Soa from the block alone and replaces any soa set earlier. Fields
            // are not merged with the previous value.
            this.soa = awsSdkKotlinServicesServicediscoveryModelSoaDslBuilderRef.invoke(block)
        }

        // Both fields are optional here, so there is nothing to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.servicediscovery.model.DnsProperties = Builder().apply(block).build()
    }
}
