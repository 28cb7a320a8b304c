package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The specified resource can't be deleted because it contains other resources. For example, you
 * can't delete a service that contains any instances.
 */
class ResourceInUse private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * message may stay null. It is passed unchanged to the base exception.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceInUse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceInUse = ResourceInUse(this)

        /**
         * Nothing is required here, so a body without a message still yields this exception.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
