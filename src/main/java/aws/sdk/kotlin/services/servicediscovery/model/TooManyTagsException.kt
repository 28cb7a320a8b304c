package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The list of tags on the resource is over the quota. The maximum number of tags that can be
 * applied to a resource is 50.
 */
class TooManyTagsException private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    /**
     * The name of the resource.
     */
    val resourceName: kotlin.String? = builder.resourceName

    companion object {
        /**
         * message and resourceName are both optional. An unset message is passed to the base
         * exception as null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): TooManyTagsException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        /**
         * The name of the resource.
         */
        var resourceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TooManyTagsException = TooManyTagsException(this)

        /**
         * No member is required, so a missing resourceName stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
