package aws.sdk.kotlin.services.servicediscovery.model

import kotlin.PublishedApi

/**
 * Contains information about the record that Route 53 creates when you register an instance. Route 53 creates the
 * records in a private hosted zone or public hosted zone.
 */
public class DnsRecord private constructor(builder: Builder) {
    /**
     * The amount of time, in seconds, that you want DNS resolvers to cache the settings for this resource record set.
     */
    public val ttl: kotlin.Long = requireNotNull(builder.ttl) { "A non-null value must be provided for ttl" }

    /**
     * The type of the resource. The type determines the value that Route 53 returns in response to DNS queries. You can specify values
     * for `Type` in the following combinations:
     *
     *  - A
     *  - AAAA
     *  - A and AAAA
     *  - SRV
     *  - CNAME
     *
     * If you specify any other values for `Type`, you'll get an error message.
     */
    public val type: aws.sdk.kotlin.services.servicediscovery.model.RecordType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): String = buildString {
        append("DnsRecord(")
        append("ttl=$ttl,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // ttl and type are both non-null, so no 0 fallback is needed. For example, ttl 300 gives
        // 31 * 300 = 9300, plus the type's hash.
        var result = ttl.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsRecord

        if (ttl != other.ttl) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The copy starts from both current values, so the required fields are already set and the
     * block may override either one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.servicediscovery.model.DnsRecord = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The amount of time, in seconds, that you want DNS resolvers to cache the settings for this resource record set.
         */
        public var ttl: kotlin.Long? = null

        /**
         * The type of the resource. The type determines the value that Route 53 returns in response to DNS queries. You can specify values
         * for `Type` in the following combinations:
         *
         *  - A
         *  - AAAA
         *  - A and AAAA
         *  - SRV
         *  - CNAME
         *
         * If you specify any other values for `Type`, you'll get an error message.
         */
        public var type: aws.sdk.kotlin.services.servicediscovery.model.RecordType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.servicediscovery.model.DnsRecord) : this() {
            this.ttl = x.ttl
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.servicediscovery.model.DnsRecord = DnsRecord(this)

        internal fun correctErrors(): Builder {
            // The constructor throws IllegalArgumentException when ttl or type is null. These
            // defaults let build() pass. They are placeholders: a ttl of 0 and an unknown type,
            // not a real record.
            if (ttl == null) ttl = 0
            if (type == null) type = aws.sdk.kotlin.services.servicediscovery.model.RecordType.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        /**
         * build() throws IllegalArgumentException if the block leaves ttl or type unset. Only
         * correctErrors() fills them in.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.servicediscovery.model.DnsRecord = Builder().apply(block).build()
    }
}
