package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A public DNS namespace to create.
 */
class CreatePublicDnsNamespaceRequest private constructor(builder: Builder) {
    /**
     * A unique string that identifies the request. When it is null, the client sends a generated
     * idempotency token.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * A description for the namespace.
     */
    val description: kotlin.String? = builder.description

    /**
     * The name that you want to assign to this namespace.
     */
    val name: kotlin.String? = builder.name

    /**
     * Properties for the public DNS namespace.
     */
    val properties: PublicDnsNamespaceProperties? = builder.properties

    /**
     * The tags to add to the namespace.
     */
    val tags: kotlin.collections.List<Tag>? = builder.tags

    companion object {
        /**
         * Applies the block to a new Builder and copies each field into the request once.
         * Reassigning a builder field later does not change the request.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePublicDnsNamespaceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * A unique string that identifies the request. When it is null, the client sends a
         * generated idempotency token.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * A description for the namespace.
         */
        var description: kotlin.String? = null

        /**
         * The name that you want to assign to this namespace.
         */
        var name: kotlin.String? = null

        /**
         * Properties for the public DNS namespace.
         */
        var properties: PublicDnsNamespaceProperties? = null

        /**
         * The tags to add to the namespace.
         */
        var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreatePublicDnsNamespaceRequest = CreatePublicDnsNamespaceRequest(this)

        /**
         * All fields are optional, so this returns the builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
