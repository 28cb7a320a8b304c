package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The type of a DNS record.
 */
sealed class RecordType {
    /**
     * This is the wire string that is sent and received, not a display name.
     */
    abstract val value: kotlin.String

    object A : RecordType() {
        override val value: kotlin.String = "A"
    }

    object Aaaa : RecordType() {
        override val value: kotlin.String = "AAAA"
    }

    object Cname : RecordType() {
        override val value: kotlin.String = "CNAME"
    }

    object Srv : RecordType() {
        override val value: kotlin.String = "SRV"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : RecordType()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "aaaa" becomes SdkUnknown("aaaa"). A hand-built
         * SdkUnknown("A") never equals A.
         */
        fun fromValue(value: kotlin.String): RecordType = when (value) {
            "A" -> A
            "AAAA" -> Aaaa
            "CNAME" -> Cname
            "SRV" -> Srv
            else -> SdkUnknown(value)
        }
    }
}
