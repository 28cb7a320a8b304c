/*
 * Maps a failed UpdateServiceAttributes response to an exception. It parses the error code and
 * message, chooses a typed deserializer for three known codes, and attaches error metadata to the
 * exception before throwing it. A parse failure or an unknown code yields a plain
 * ServiceDiscoveryException.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateServiceAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure throws a generic exception whose metadata has no error details, only the
    // payload-backed response.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        ex2.setAseErrorMetadata(wrappedCall.response, null)
        throw ex2
    }

    // Code strings must match the server's verbatim: "ServiceAttributesLimitExceededException" has
    // the suffix while "InvalidInput" and "ServiceNotFound" do not, and a code of
    // "ServiceNotFound" is handled by ServiceNotFoundDeserializer.
    when (errorDetails.code) {
        "ServiceAttributesLimitExceededException" -> {
            val ex =
                    ServiceAttributesLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidInput" -> {
            val ex =
                    InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ServiceNotFound" -> {
            val ex =
                    ServiceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Codes outside the three listed above keep only the message, but still carry the full
            // metadata.
            val ex = ServiceDiscoveryException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
