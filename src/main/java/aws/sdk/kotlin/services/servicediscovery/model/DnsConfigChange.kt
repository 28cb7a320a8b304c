/*
 * Holds the DNS settings for a service update as a required list of DnsRecord values. The
 * companion invoke runs a DSL block on a fresh Builder, and copy runs one on a Builder pre-filled
 * from an existing instance. Both then call build, which passes the builder to the private
 * constructor. That constructor throws IllegalArgumentException if dnsRecords is still null.
 * correctErrors swaps a null list for an empty one, so a build after it cannot fail. Equality,
 * hashing and text output use only dnsRecords.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import kotlin.PublishedApi

/**
 * Updated DNS configuration for the service.
 */
public class DnsConfigChange private constructor(builder: Builder) {
    /**
     * An array that contains one [DnsRecord] object for each resource record set.
     */
    public val dnsRecords: List<aws.sdk.kotlin.services.servicediscovery.model.DnsRecord> = requireNotNull(builder.dnsRecords) { "A non-null value must be provided for dnsRecords" }

    override fun toString(): String = buildString {
        append("DnsConfigChange(")
        append("dnsRecords=$dnsRecords")
        append(")")
    }

    /**
     * Uses the list's own hash, so two instances with equal record lists hash alike, matching
     * equals.
     */
    override fun hashCode(): Int {
        return dnsRecords.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Matches the exact runtime class, not an is-check.
        if (other == null || this::class != other::class) return false

        other as DnsConfigChange

        if (dnsRecords != other.dnsRecords) return false

        return true
    }

    /**
     * Changes made in the block go to a new instance, and the original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.servicediscovery.model.DnsConfigChange = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An array that contains one [DnsRecord] object for each resource record set.
         */
        public var dnsRecords: kotlin.collections.List<aws.sdk.kotlin.services.servicediscovery.model.DnsRecord>? = null

        // These members are internal but @PublishedApi, so the public inline copy and invoke can
        // call them.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.servicediscovery.model.DnsConfigChange) : this() {
            this.dnsRecords = x.dnsRecords
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.servicediscovery.model.DnsConfigChange = DnsConfigChange(this)

        // After this runs, dnsRecords is never null, so build cannot throw.
        internal fun correctErrors(): Builder {
            if (dnsRecords == null) dnsRecords = emptyList<aws.sdk.kotlin.services.servicediscovery.model.DnsRecord>()
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.servicediscovery.model.DnsConfigChange = Builder().apply(block).build()
    }
}
