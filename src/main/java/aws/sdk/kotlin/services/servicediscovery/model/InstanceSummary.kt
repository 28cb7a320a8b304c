package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of an instance.
 */
class InstanceSummary private constructor(builder: Builder) {
    /**
     * The attributes of the instance.
     */
    val attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.attributes

    /**
     * The ID of the instance.
     */
    val id: kotlin.String? = builder.id

    companion object {
        /**
         * Both fields are optional, so building never throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceSummary = Builder().apply(block).build()
    }

    /**
     * Each val is read once, so reassigning a builder field after build() does not change the
     * built summary.
     */
    @SdkDsl
    class Builder {
        /**
         * The attributes of the instance.
         */
        var attributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The ID of the instance.
         */
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceSummary = InstanceSummary(this)

        /**
         * Nothing required, so nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
