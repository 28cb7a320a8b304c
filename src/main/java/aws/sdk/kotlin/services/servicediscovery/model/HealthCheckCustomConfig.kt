package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings for a custom health check, whose status the caller sets with
 * UpdateInstanceCustomHealthStatus.
 */
class HealthCheckCustomConfig private constructor(builder: Builder) {
    /**
     * Deprecated: the number of 30-second intervals before a status change takes effect.
     */
    val failureThreshold: kotlin.Int? = builder.failureThreshold

    companion object {
        /**
         * Builds from the block; failureThreshold may stay null, and nothing checks that it is
         * positive.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): HealthCheckCustomConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Deprecated: the number of 30-second intervals before a status change takes effect.
         */
        var failureThreshold: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HealthCheckCustomConfig = HealthCheckCustomConfig(this)

        /**
         * The only field is optional, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
