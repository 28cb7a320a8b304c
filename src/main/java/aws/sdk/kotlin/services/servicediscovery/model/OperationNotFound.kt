/*
 * Builds the exception for a missing operation from a DSL block: invoke applies the block to a
 * fresh Builder, and build passes message, which may be null, to ServiceDiscoveryException.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No operation exists with the specified ID.
 */
class OperationNotFound private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): OperationNotFound = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OperationNotFound = OperationNotFound(this)

        /**
         * Returns the builder untouched, as no field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
