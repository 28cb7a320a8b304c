/*
 * Turns operation kind strings into singleton objects and back: each object carries its wire
 * string in value, and fromValue picks the object whose string matches exactly. Because the class
 * is sealed, callers can branch with an exhaustive when over the six objects plus SdkUnknown.
 */
package aws.sdk.kotlin.services.servicediscovery.model

/**
 * What an operation does.
 */
sealed class OperationType {
    abstract val value: kotlin.String

    object CreateNamespace : OperationType() {
        override val value: kotlin.String = "CREATE_NAMESPACE"
    }

    object DeleteNamespace : OperationType() {
        override val value: kotlin.String = "DELETE_NAMESPACE"
    }

    object DeregisterInstance : OperationType() {
        override val value: kotlin.String = "DEREGISTER_INSTANCE"
    }

    object RegisterInstance : OperationType() {
        override val value: kotlin.String = "REGISTER_INSTANCE"
    }

    object UpdateNamespace : OperationType() {
        override val value: kotlin.String = "UPDATE_NAMESPACE"
    }

    object UpdateService : OperationType() {
        override val value: kotlin.String = "UPDATE_SERVICE"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : OperationType()

    companion object {
        /**
         * An unmatched string, including a lowercase form such as "create_namespace", is kept in
         * SdkUnknown rather than rejected, so fromValue never throws.
         */
        fun fromValue(value: kotlin.String): OperationType = when (value) {
            "CREATE_NAMESPACE" -> CreateNamespace
            "DELETE_NAMESPACE" -> DeleteNamespace
            "DEREGISTER_INSTANCE" -> DeregisterInstance
            "REGISTER_INSTANCE" -> RegisterInstance
            "UPDATE_NAMESPACE" -> UpdateNamespace
            "UPDATE_SERVICE" -> UpdateService
            else -> SdkUnknown(value)
        }
    }
}
