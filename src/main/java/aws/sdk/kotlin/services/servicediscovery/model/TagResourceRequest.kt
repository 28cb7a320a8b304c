package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The tags to add to a resource.
 */
class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the namespace or service.
     */
    val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The tags to add; a tag whose key the resource already has replaces it.
     */
    val tags: kotlin.collections.List<Tag>? = builder.tags

    companion object {
        /**
         * build() rejects nothing. resourceArn and tags may be null, and tags may hold repeated
         * keys. The list reference is kept, not copied.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ARN of the namespace or service.
         */
        var resourceArn: kotlin.String? = null

        /**
         * The tags to add; a tag whose key the resource already has replaces it.
         */
        var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        /**
         * Nothing is filled in, so a null member stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
