/*
 * Models an empty answer, made through a builder that holds no fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a DeleteServiceAttributes request, which has no members.
 */
class DeleteServiceAttributesResponse private constructor(builder: Builder) {
    companion object {
        /**
         * Applies the block to a new builder, then builds; with no fields, the block can set
         * nothing.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteServiceAttributesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteServiceAttributesResponse = DeleteServiceAttributesResponse(this)

        /**
         * Nothing to fill in, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
