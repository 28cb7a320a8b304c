/*
 * Memberless answer to an untagging call; invoke applies a block to a new Builder, which has no
 * properties to set, then builds.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to an UntagResource request, which has no members.
 */
class UntagResourceResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        /**
         * No required member exists, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
