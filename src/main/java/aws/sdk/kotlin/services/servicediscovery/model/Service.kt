package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A service: its ID, ARN, name, namespace, DNS and health check settings.
 */
class Service private constructor(builder: Builder) {
    /**
     * The ARN of the service.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The date and time that the service was created.
     */
    val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate

    /**
     * The ID of the account that created the service.
     */
    val createdByAccount: kotlin.String? = builder.createdByAccount

    /**
     * The request ID that was given when the service was created.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * The description of the service.
     */
    val description: kotlin.String? = builder.description

    /**
     * The DNS records that are created when an instance is registered.
     */
    val dnsConfig: DnsConfig? = builder.dnsConfig

    /**
     * Settings for an optional health check made by the service.
     */
    val healthCheckConfig: HealthCheckConfig? = builder.healthCheckConfig

    /**
     * Settings for an optional custom health check.
     */
    val healthCheckCustomConfig: HealthCheckCustomConfig? = builder.healthCheckCustomConfig

    /**
     * The ID of the service.
     */
    val id: kotlin.String? = builder.id

    /**
     * The number of instances that are registered with the service.
     */
    val instanceCount: kotlin.Int? = builder.instanceCount

    /**
     * The name of the service.
     */
    val name: kotlin.String? = builder.name

    /**
     * The ID of the namespace that the service belongs to.
     */
    val namespaceId: kotlin.String? = builder.namespaceId

    /**
     * The ID of the account that owns the service.
     */
    val resourceOwner: kotlin.String? = builder.resourceOwner

    /**
     * How the service can be discovered: HTTP, DNS_HTTP or DNS.
     */
    val type: ServiceType? = builder.type

    /**
     * No field is required, so an empty block builds a Service whose properties are all null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Service = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ARN of the service.
         */
        var arn: kotlin.String? = null

        /**
         * The date and time that the service was created.
         */
        var createDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The ID of the account that created the service.
         */
        var createdByAccount: kotlin.String? = null

        /**
         * The request ID that was given when the service was created.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * The description of the service.
         */
        var description: kotlin.String? = null

        /**
         * The DNS records that are created when an instance is registered.
         */
        var dnsConfig: DnsConfig? = null

        /**
         * Settings for an optional health check made by the service.
         */
        var healthCheckConfig: HealthCheckConfig? = null

        /**
         * Settings for an optional custom health check.
         */
        var healthCheckCustomConfig: HealthCheckCustomConfig? = null

        /**
         * The ID of the service.
         */
        var id: kotlin.String? = null

        /**
         * The number of instances that are registered with the service.
         */
        var instanceCount: kotlin.Int? = null

        /**
         * The name of the service.
         */
        var name: kotlin.String? = null

        /**
         * The ID of the namespace that the service belongs to.
         */
        var namespaceId: kotlin.String? = null

        /**
         * The ID of the account that owns the service.
         */
        var resourceOwner: kotlin.String? = null

        /**
         * How the service can be discovered: HTTP, DNS_HTTP or DNS.
         */
        var type: ServiceType? = null

        /**
         * Internal but published, because the public inline invoke calls it after inlining.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Service = Service(this)

        /**
         * Every field is optional, so a response that omits any of them still builds. A missing
         * instanceCount stays null, which is not the same as 0.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
