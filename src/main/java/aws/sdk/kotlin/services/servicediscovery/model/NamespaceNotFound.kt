/*
 * An exception made from a DSL block: invoke runs the block on a new Builder, then build passes
 * its message, possibly null, to the ServiceDiscoveryException constructor.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No namespace exists with the specified ID.
 */
class NamespaceNotFound private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NamespaceNotFound = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NamespaceNotFound = NamespaceNotFound(this)

        /**
         * No field is required, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
