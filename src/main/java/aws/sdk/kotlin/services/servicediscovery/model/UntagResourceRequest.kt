package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The tags to remove from a resource.
 */
class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the namespace or service.
     */
    val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The keys of the tags to remove.
     */
    val tagKeys: kotlin.collections.List<kotlin.String>? = builder.tagKeys

    companion object {
        /**
         * Neither member is checked. A null or empty tagKeys list passes build(), and the list
         * reference is kept, not copied.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The ARN of the namespace or service.
         */
        var resourceArn: kotlin.String? = null

        /**
         * The keys of the tags to remove.
         */
        var tagKeys: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        /**
         * Nothing is filled in, so a null member stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
