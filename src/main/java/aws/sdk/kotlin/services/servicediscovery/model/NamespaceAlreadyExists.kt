package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The namespace that you're trying to create already exists.
 */
class NamespaceAlreadyExists private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * The CreatorRequestId that was used to create the namespace.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * The ID of the existing namespace.
     */
    val namespaceId: kotlin.String? = builder.namespaceId

    companion object {
        /**
         * message, creatorRequestId and namespaceId may all stay null, so building never throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NamespaceAlreadyExists = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Passed to ServiceDiscoveryException; unlike the other two fields it has no property of
         * its own here.
         */
        var message: kotlin.String? = null

        /**
         * The CreatorRequestId that was used to create the namespace.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * The ID of the existing namespace.
         */
        var namespaceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NamespaceAlreadyExists = NamespaceAlreadyExists(this)

        /**
         * Nothing required, so nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
