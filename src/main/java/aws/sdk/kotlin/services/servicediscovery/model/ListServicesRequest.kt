package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Which services to list, and the page to read.
 */
class ListServicesRequest private constructor(builder: Builder) {
    /**
     * Conditions that the services must meet, such as the namespace they belong to.
     */
    val filters: kotlin.collections.List<ServiceFilter>? = builder.filters

    /**
     * The most services to return in one answer.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token from the previous answer, to read the next page.
     */
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        /**
         * Every field is optional, so building never throws; maxResults is passed on with no range
         * check here.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListServicesRequest = Builder().apply(block).build()
    }

    /**
     * To read all pages, copy nextToken from each ListServicesResponse into a new request until
     * the response gives a null nextToken.
     */
    @SdkDsl
    class Builder {
        /**
         * Conditions that the services must meet, such as the namespace they belong to.
         */
        var filters: kotlin.collections.List<ServiceFilter>? = null

        /**
         * The most services to return in one answer.
         */
        var maxResults: kotlin.Int? = null

        /**
         * The token from the previous answer, to read the next page.
         */
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServicesRequest = ListServicesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
