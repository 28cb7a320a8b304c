/*
 * Memberless result of updating service attributes; outside this module, instances come only
 * through invoke, since both constructors are non-public.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to an UpdateServiceAttributes request, which has no members.
 */
class UpdateServiceAttributesResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceAttributesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceAttributesResponse = UpdateServiceAttributesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
