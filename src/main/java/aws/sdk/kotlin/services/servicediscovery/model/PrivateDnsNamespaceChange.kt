package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updated properties for a private DNS namespace.
 */
class PrivateDnsNamespaceChange private constructor(builder: Builder) {
    /**
     * An updated description for the private DNS namespace.
     */
    val description: kotlin.String? = builder.description

    /**
     * Updated properties for the private DNS namespace.
     */
    val properties: PrivateDnsNamespacePropertiesChange? = builder.properties

    companion object {
        /**
         * Both fields are optional here, unlike the required description of HttpNamespaceChange,
         * so building never throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateDnsNamespaceChange = Builder().apply(block).build()
    }

    /**
     * A field left null stays null in the built change.
     */
    @SdkDsl
    class Builder {
        /**
         * An updated description for the private DNS namespace.
         */
        var description: kotlin.String? = null

        /**
         * Updated properties for the private DNS namespace.
         */
        var properties: PrivateDnsNamespacePropertiesChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateDnsNamespaceChange = PrivateDnsNamespaceChange(this)

        /**
         * No required fields, so nothing to fill; properties is not corrected here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
