package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The DNS or HTTP properties of a namespace.
 */
class NamespaceProperties private constructor(builder: Builder) {
    /**
     * The DNS properties of a DNS namespace.
     */
    val dnsProperties: DnsProperties? = builder.dnsProperties

    /**
     * The HTTP properties of a namespace.
     */
    val httpProperties: HttpProperties? = builder.httpProperties

    companion object {
        /**
         * Both fields are optional, so building never throws; a namespace can carry dnsProperties,
         * httpProperties, both or neither here.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NamespaceProperties = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The DNS properties of a DNS namespace.
         */
        var dnsProperties: DnsProperties? = null

        /**
         * The HTTP properties of a namespace.
         */
        var httpProperties: HttpProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NamespaceProperties = NamespaceProperties(this)

        /**
         * Nothing required, so nothing to fill in; nested builders are not corrected here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
