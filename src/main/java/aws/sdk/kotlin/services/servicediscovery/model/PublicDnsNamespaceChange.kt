package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updated properties for a public DNS namespace.
 */
class PublicDnsNamespaceChange private constructor(builder: Builder) {
    /**
     * An updated description for the public DNS namespace.
     */
    val description: kotlin.String? = builder.description

    /**
     * Updated properties for the public DNS namespace.
     */
    val properties: PublicDnsNamespacePropertiesChange? = builder.properties

    /**
     * No field is required, so an empty block still builds, with description and properties both
     * null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicDnsNamespaceChange = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * An updated description for the public DNS namespace.
         */
        var description: kotlin.String? = null

        /**
         * Updated properties for the public DNS namespace.
         */
        var properties: PublicDnsNamespacePropertiesChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PublicDnsNamespaceChange = PublicDnsNamespaceChange(this)

        /**
         * Both fields are optional, so there is nothing to fill and build() cannot throw.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
