package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HTTP properties of a namespace.
 */
class HttpProperties private constructor(builder: Builder) {
    /**
     * The name of an HTTP namespace.
     */
    val httpName: kotlin.String? = builder.httpName

    companion object {
        /**
         * httpName may stay null, so building never throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpProperties = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The name of an HTTP namespace.
         */
        var httpName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HttpProperties = HttpProperties(this)

        /**
         * No field is required, so there is nothing to fill in and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
