package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings for an optional health check that the service makes.
 */
class HealthCheckConfig private constructor(builder: Builder) {
    /**
     * The number of consecutive checks that must fail or pass to change the health status.
     */
    val failureThreshold: kotlin.Int? = builder.failureThreshold

    /**
     * The path that the service requests for an HTTP or HTTPS check.
     */
    val resourcePath: kotlin.String? = builder.resourcePath

    /**
     * The type of health check: HTTP, HTTPS or TCP.
     */
    val type: HealthCheckType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    companion object {
        /**
         * Callers must set type, since invoke calls build() directly.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): HealthCheckConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The number of consecutive checks that must fail or pass to change the health status.
         */
        var failureThreshold: kotlin.Int? = null

        /**
         * The path that the service requests for an HTTP or HTTPS check.
         */
        var resourcePath: kotlin.String? = null

        /**
         * The type of health check: HTTP, HTTPS or TCP.
         */
        var type: HealthCheckType? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException when type is null; failureThreshold and resourcePath may
         * stay null, with no range check.
         */
        @PublishedApi
        internal fun build(): HealthCheckConfig = HealthCheckConfig(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // A placeholder SdkUnknown lets a response without type still build. Its value is "no
            // value provided", not a real check type.
            if (type == null) type = HealthCheckType.SdkUnknown("no value provided")
            return this
        }
    }
}
