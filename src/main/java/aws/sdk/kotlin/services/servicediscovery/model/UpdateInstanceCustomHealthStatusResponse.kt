/*
 * Memberless result of a custom health status update; invoke lets callers build it with the same
 * block syntax as types that have fields, though here the block can set nothing.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to an UpdateInstanceCustomHealthStatus request, which has no members.
 */
class UpdateInstanceCustomHealthStatusResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateInstanceCustomHealthStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateInstanceCustomHealthStatusResponse = UpdateInstanceCustomHealthStatusResponse(this)

        /**
         * There are no required fields to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
