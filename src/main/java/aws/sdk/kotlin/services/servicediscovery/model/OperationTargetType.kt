package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The kind of resource that an operation acts on.
 */
sealed class OperationTargetType {
    /**
     * These are map keys in Operation.targets; singletons and the data-class SdkUnknown give them
     * working equals and hashCode.
     */
    abstract val value: kotlin.String

    object Instance : OperationTargetType() {
        override val value: kotlin.String = "INSTANCE"
    }

    object Namespace : OperationTargetType() {
        override val value: kotlin.String = "NAMESPACE"
    }

    object Service : OperationTargetType() {
        override val value: kotlin.String = "SERVICE"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : OperationTargetType()

    companion object {
        /**
         * Case-sensitive match; any other string becomes SdkUnknown holding it unchanged.
         */
        fun fromValue(value: kotlin.String): OperationTargetType = when (value) {
            "INSTANCE" -> Instance
            "NAMESPACE" -> Namespace
            "SERVICE" -> Service
            else -> SdkUnknown(value)
        }
    }
}
