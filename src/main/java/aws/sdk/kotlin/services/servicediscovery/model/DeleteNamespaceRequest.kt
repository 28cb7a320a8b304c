package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The namespace to delete.
 */
class DeleteNamespaceRequest private constructor(builder: Builder) {
    /**
     * The ID of the namespace that you want to delete.
     */
    val id: kotlin.String? = builder.id

    companion object {
        /**
         * Builds from the block; id stays null if unset, as nothing here requires it.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteNamespaceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ID of the namespace that you want to delete.
         */
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteNamespaceRequest = DeleteNamespaceRequest(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
