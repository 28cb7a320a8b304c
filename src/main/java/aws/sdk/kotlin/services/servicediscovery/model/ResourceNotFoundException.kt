/*
 * An exception that carries only a message: a builder block sets the message, and build() passes
 * it to the ServiceDiscoveryException constructor.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation can't be completed because the resource was not found.
 */
class ResourceNotFoundException private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    companion object {
        /**
         * Runs the block on a new Builder, then builds, so an unset message stays null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * Returns the builder unchanged, because no field is required and build() cannot throw.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
