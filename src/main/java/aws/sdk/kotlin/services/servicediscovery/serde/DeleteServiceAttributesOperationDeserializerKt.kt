/*
 * Turns a failed DeleteServiceAttributes reply into a thrown exception. It parses the error code
 * and message, and on a parse failure it throws a generic exception that keeps the cause. It then
 * maps the codes InvalidInput and ServiceNotFound to their deserializers and attaches metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteServiceAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    // The error deserializers get this copy of the call, which carries the payload that was
    // already read.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    val aseEx = when (errorDetails.code) {
        "InvalidInput" -> {
            InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ServiceNotFound" -> {
            ServiceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    setAseErrorMetadata(aseEx, wrappedResponse, errorDetails)
    throw aseEx
}
