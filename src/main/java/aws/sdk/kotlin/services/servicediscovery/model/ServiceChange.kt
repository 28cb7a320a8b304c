package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updated settings for a service.
 */
class ServiceChange private constructor(builder: Builder) {
    /**
     * An updated description for the service.
     */
    val description: kotlin.String? = builder.description

    /**
     * Updated DNS records.
     */
    val dnsConfig: DnsConfigChange? = builder.dnsConfig

    /**
     * Updated settings for the service's health check.
     */
    val healthCheckConfig: HealthCheckConfig? = builder.healthCheckConfig

    /**
     * No field is required, so an empty block builds with description, dnsConfig and
     * healthCheckConfig all null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceChange = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * An updated description for the service.
         */
        var description: kotlin.String? = null

        /**
         * Updated DNS records.
         */
        var dnsConfig: DnsConfigChange? = null

        /**
         * Updated settings for the service's health check.
         */
        var healthCheckConfig: HealthCheckConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceChange = ServiceChange(this)

        /**
         * All three fields are optional, so nothing is filled and build() cannot throw.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
