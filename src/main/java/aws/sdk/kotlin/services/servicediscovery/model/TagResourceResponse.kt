/*
 * Empty answer to a tagging call: the companion's invoke runs the caller's block on a fresh
 * Builder and builds an instance that carries no data.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a TagResource request, which has no members.
 */
class TagResourceResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        /**
         * With no members there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
