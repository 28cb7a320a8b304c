/*
 * Converts a failed UpdateInstanceCustomHealthStatus response into a thrown exception. It parses
 * the error code and message from the headers and payload, then picks a per-code deserializer or a
 * generic ServiceDiscoveryException. It attaches error metadata from the wrapped response and
 * throws.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateInstanceCustomHealthStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read fully into memory once. The wrapped response carries those bytes so each
    // per-code deserializer can read the payload again after the error code has been parsed from
    // it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic exception wrapping the parse failure is
    // thrown at once, with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Four known codes get their own exception type. Any other or missing code falls to the else
    // branch, which keeps only the parsed message.
    val exception = when (errorDetails.code) {
        "InstanceNotFound" -> InstanceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "CustomHealthNotFound" -> CustomHealthNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
