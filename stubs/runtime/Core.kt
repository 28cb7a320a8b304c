// Stand-in for the runtime that the client was written against (packages aws.smithy.kotlin.runtime.*),
// which is not available here. It holds only the members that the client's files call.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * What the protocol layer learned about a failed call: the error code, the service's message, the
 * error type and the response itself, under the keys below.
 */
class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any?> = mutableMapOf()

    val errorCode: String? get() = attributes[ErrorCode] as String?

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val ProtocolResponse = "ProtocolResponse"
    }
}
