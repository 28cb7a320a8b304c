package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A private DNS namespace to create, visible only inside the given VPC.
 */
class CreatePrivateDnsNamespaceRequest private constructor(builder: Builder) {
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
     * Properties for the private DNS namespace.
     */
    val properties: PrivateDnsNamespaceProperties? = builder.properties

    /**
     * The tags to add to the namespace.
     */
    val tags: kotlin.collections.List<Tag>? = builder.tags

    /**
     * The ID of the VPC that you want to associate the namespace with.
     */
    val vpc: kotlin.String? = builder.vpc

    companion object {
        /**
         * Applies the block to a new Builder and copies its fields into the request. Nothing
         * checks that name or vpc is set, so either may be null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePrivateDnsNamespaceRequest = Builder().apply(block).build()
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
         * Properties for the private DNS namespace.
         */
        var properties: PrivateDnsNamespaceProperties? = null

        /**
         * The tags to add to the namespace.
         */
        var tags: kotlin.collections.List<Tag>? = null

        /**
         * The ID of the VPC that you want to associate the namespace with.
         */
        var vpc: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads each field once, so reassigning a builder field after build() does not change the
         * request.
         */
        @PublishedApi
        internal fun build(): CreatePrivateDnsNamespaceRequest = CreatePrivateDnsNamespaceRequest(this)

        /**
         * Every field is optional, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
