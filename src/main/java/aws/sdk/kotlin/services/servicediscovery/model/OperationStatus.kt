/*
 * Gives each known operation status string a singleton object whose value is that string;
 * fromValue reads a string back into one of them.
 */
package aws.sdk.kotlin.services.servicediscovery.model

/**
 * The status of an operation.
 */
sealed class OperationStatus {
    abstract val value: kotlin.String

    object Fail : OperationStatus() {
        override val value: kotlin.String = "FAIL"
    }

    object Pending : OperationStatus() {
        override val value: kotlin.String = "PENDING"
    }

    object Submitted : OperationStatus() {
        override val value: kotlin.String = "SUBMITTED"
    }

    object Success : OperationStatus() {
        override val value: kotlin.String = "SUCCESS"
    }

    /**
     * A value that this version of the client does not know.
     */
    data class SdkUnknown(override val value: kotlin.String) : OperationStatus()

    companion object {
        /**
         * Known strings return the shared objects, while fromValue("RUNNING") gives
         * SdkUnknown("RUNNING"), which as a data class equals any other SdkUnknown holding the
         * same string.
         */
        fun fromValue(value: kotlin.String): OperationStatus = when (value) {
            "FAIL" -> Fail
            "PENDING" -> Pending
            "SUBMITTED" -> Submitted
            "SUCCESS" -> Success
            else -> SdkUnknown(value)
        }
    }
}
