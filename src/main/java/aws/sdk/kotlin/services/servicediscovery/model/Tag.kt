package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value that label a namespace or service.
 */
class Tag private constructor(builder: Builder) {
    /**
     * The key of the tag, up to 128 characters.
     */
    val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The value of the tag, up to 256 characters; it may be empty.
     */
    val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    companion object {
        /**
         * Throws IllegalArgumentException unless both key and value are set. Only null is
         * rejected, so an empty value passes. The 128 and 256 character limits are not checked
         * here.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The key of the tag, up to 128 characters.
         */
        var key: kotlin.String? = null

        /**
         * The value of the tag, up to 256 characters; it may be empty.
         */
        var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // Empty strings pass requireNotNull, so build() then succeeds even when the response
            // had neither field.
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
