package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A namespace: its ID, ARN, name, type and properties.
 */
class Namespace private constructor(builder: Builder) {
    /**
     * The ARN of the namespace.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The date and time that the namespace was created.
     */
    val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate

    /**
     * The request ID that was given when the namespace was created.
     */
    val creatorRequestId: kotlin.String? = builder.creatorRequestId

    /**
     * The description of the namespace.
     */
    val description: kotlin.String? = builder.description

    /**
     * The ID of the namespace.
     */
    val id: kotlin.String? = builder.id

    /**
     * The name of the namespace.
     */
    val name: kotlin.String? = builder.name

    /**
     * The DNS or HTTP properties of the namespace.
     */
    val properties: NamespaceProperties? = builder.properties

    /**
     * The ID of the account that owns the namespace.
     */
    val resourceOwner: kotlin.String? = builder.resourceOwner

    /**
     * The number of services associated with the namespace.
     */
    val serviceCount: kotlin.Int? = builder.serviceCount

    /**
     * The type of the namespace: DNS_PUBLIC, DNS_PRIVATE or HTTP.
     */
    val type: NamespaceType? = builder.type

    /**
     * createDate uses the smithy runtime Instant, not java.time.
     */
    companion object {
        /**
         * Every field is optional, so building never throws; any subset may be null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Namespace = Builder().apply(block).build()
    }

    /**
     * serviceCount is a nullable Int, so a missing count stays null, apart from 0. type may hold
     * NamespaceType.SdkUnknown, so a when over it must also handle SdkUnknown.
     */
    @SdkDsl
    class Builder {
        /**
         * The ARN of the namespace.
         */
        var arn: kotlin.String? = null

        /**
         * The date and time that the namespace was created.
         */
        var createDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The request ID that was given when the namespace was created.
         */
        var creatorRequestId: kotlin.String? = null

        /**
         * The description of the namespace.
         */
        var description: kotlin.String? = null

        /**
         * The ID of the namespace.
         */
        var id: kotlin.String? = null

        /**
         * The name of the namespace.
         */
        var name: kotlin.String? = null

        /**
         * The DNS or HTTP properties of the namespace.
         */
        var properties: NamespaceProperties? = null

        /**
         * The ID of the account that owns the namespace.
         */
        var resourceOwner: kotlin.String? = null

        /**
         * The number of services associated with the namespace.
         */
        var serviceCount: kotlin.Int? = null

        /**
         * The type of the namespace: DNS_PUBLIC, DNS_PRIVATE or HTTP.
         */
        var type: NamespaceType? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each builder field once; reassigning one afterwards leaves the built Namespace
         * unchanged.
         */
        @PublishedApi
        internal fun build(): Namespace = Namespace(this)

        /**
         * No required fields, so the builder is returned untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
