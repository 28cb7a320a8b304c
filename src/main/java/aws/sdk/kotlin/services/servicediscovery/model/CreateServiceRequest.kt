package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A service to create in a namespace.
 */
class CreateServiceRequest private constructor(builder: Builder) {
    /**
     * A unique string that identifies the request. When it is null, the client sends a generated
     * idempotency token.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * A description for the service.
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
     * Settings for an optional custom health check, whose status the caller sets.
     */
    val healthCheckCustomConfig: HealthCheckCustomConfig? = builder.healthCheckCustomConfig

    /**
     * The name that you want to assign to the service.
     */
    val name: kotlin.String? = builder.name

    /**
     * The ID of the namespace that you want to create the service in.
     */
    val namespaceId: kotlin.String? = builder.namespaceId

    /**
     * The tags to add to the service.
     */
    val tags: kotlin.collections.List<Tag>? = builder.tags

    /**
     * When HTTP, the service can only be discovered by API calls.
     */
    val type: ServiceTypeOption? = builder.type

    companion object {
        /**
         * Applies the block to a new Builder and builds. Nothing here checks that name or
         * namespaceId is set, nor how dnsConfig, healthCheckConfig and type combine. Each stays as
         * given, null if unset.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * A unique string that identifies the request. When it is null, the client sends a
         * generated idempotency token.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * A description for the service.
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
         * Settings for an optional custom health check, whose status the caller sets.
         */
        var healthCheckCustomConfig: HealthCheckCustomConfig? = null

        /**
         * The name that you want to assign to the service.
         */
        var name: kotlin.String? = null

        /**
         * The ID of the namespace that you want to create the service in.
         */
        var namespaceId: kotlin.String? = null

        /**
         * The tags to add to the service.
         */
        var tags: kotlin.collections.List<Tag>? = null

        /**
         * When HTTP, the service can only be discovered by API calls.
         */
        var type: ServiceTypeOption? = null

        @PublishedApi
        internal constructor()

        /**
         * Takes each field as it stands at this call. The nested DnsConfig and HealthCheckConfig
         * are already built, so their own required fields were checked when they were made.
         */
        @PublishedApi
        internal fun build(): CreateServiceRequest = CreateServiceRequest(this)

        /**
         * Every field is optional here, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
