package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance registered with a service.
 */
class Instance private constructor(builder: Builder) {
    /**
     * The attributes of the instance, as key-value pairs.
     */
    val attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.attributes

    /**
     * The request ID that was given when the instance was registered.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * The ID of the instance.
     */
    val id: kotlin.String? = builder.id

    companion object {
        /**
         * Every field is optional, so building never throws; unset fields stay null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Instance = Builder().apply(block).build()
    }

    /**
     * Each val copies its builder field once at construction, so reassigning a builder field
     * afterwards does not change a built Instance.
     */
    @SdkDsl
    class Builder {
        /**
         * The attributes of the instance, as key-value pairs.
         */
        var attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The request ID that was given when the instance was registered.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * The ID of the instance.
         */
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Instance = Instance(this)

        /**
         * No required fields, so nothing needs filling.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
