package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a ListServices request.
 */
class ListServicesResponse private constructor(builder: Builder) {
    /**
     * Set when more services remain: pass it in the next request.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The services that meet the filters.
     */
    val services: kotlin.collections.List<ServiceSummary>? = builder.services

    companion object {
        /**
         * Both fields are optional; services may be null rather than empty, so callers must check
         * for null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListServicesResponse = Builder().apply(block).build()
    }

    /**
     * A null nextToken in the built response marks the last page.
     */
    @SdkDsl
    class Builder {
        /**
         * Set when more services remain: pass it in the next request.
         */
        var nextToken: kotlin.String? = null

        /**
         * The services that meet the filters.
         */
        var services: kotlin.collections.List<ServiceSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServicesResponse = ListServicesResponse(this)

        /**
         * Nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
