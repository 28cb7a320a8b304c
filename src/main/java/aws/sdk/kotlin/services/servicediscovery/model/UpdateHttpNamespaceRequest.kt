package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HTTP namespace to update, and its new properties.
 */
class UpdateHttpNamespaceRequest private constructor(builder: Builder) {
    /**
     * The ID of the namespace that you want to update.
     */
    val id: kotlin.String? = builder.id

    /**
     * Updated properties for the namespace.
     */
    val namespace: HttpNamespaceChange? = builder.namespace

    /**
     * A unique string that identifies the request. When it is null, the client sends a generated
     * idempotency token.
     */
    val updaterRequestId: kotlin.String? = builder.updaterRequestId

    companion object {
        /**
         * build() rejects nothing, so a request without id or namespace can still be built. Any
         * such check happens outside this class.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateHttpNamespaceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the namespace that you want to update.
         */
        var id: kotlin.String? = null

        /**
         * Updated properties for the namespace.
         */
        var namespace: HttpNamespaceChange? = null

        /**
         * A unique string that identifies the request. When it is null, the client sends a
         * generated idempotency token.
         */
        var updaterRequestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateHttpNamespaceRequest = UpdateHttpNamespaceRequest(this)

        /**
         * No defaults are applied here. A null updaterRequestId stays null on the built request;
         * the token is added only when it is sent.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
