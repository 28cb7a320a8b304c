package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updated properties for an HTTP namespace.
 */
class HttpNamespaceChange private constructor(builder: Builder) {
    /**
     * An updated description for the HTTP namespace.
     */
    val description: kotlin.String = requireNotNull(builder.description) { "A non-null value must be provided for description" }

    companion object {
        /**
         * Throws IllegalArgumentException when the block leaves description null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpNamespaceChange = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * An updated description for the HTTP namespace.
         */
        var description: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HttpNamespaceChange = HttpNamespaceChange(this)

        // Fills the required fields that a response left out, so that build() does not throw.
        internal fun correctErrors(): Builder {
            // An empty string passes the requireNotNull check in the constructor; a description
            // that is already set is kept.
            if (description == null) description = ""
            return this
        }
    }
}
