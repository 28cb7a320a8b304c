package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The field of a namespace that a filter compares.
 */
sealed class NamespaceFilterName {
    /**
     * Known names are singleton objects, so == compares them.
     */
    abstract val value: kotlin.String

    object HttpName : NamespaceFilterName() {
        override val value: kotlin.String = "HTTP_NAME"
    }

    object Name : NamespaceFilterName() {
        override val value: kotlin.String = "NAME"
    }

    object Type : NamespaceFilterName() {
        override val value: kotlin.String = "TYPE"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : NamespaceFilterName()

    companion object {
        /**
         * Case-sensitive match; any other string becomes SdkUnknown holding it, so an unrecognised
         * value still round-trips.
         */
        fun fromValue(value: kotlin.String): NamespaceFilterName = when (value) {
            "HTTP_NAME" -> HttpName
            "NAME" -> Name
            "TYPE" -> Type
            else -> SdkUnknown(value)
        }
    }
}
