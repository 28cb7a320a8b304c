/*
 * Converts a failed tag-resource reply into a thrown exception. The payload is parsed for an error
 * code, and that code picks one of three modeled exception deserializers. Unknown codes fall back
 * to a generic ServiceDiscoveryException, and a payload that cannot be parsed also throws one,
 * wrapping the parse failure as its cause.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call, so the error deserializers and the error
    // metadata receive the response together with its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // For example, code "InvalidInput" selects InvalidInputDeserializer, while any code not listed
    // here gives null and drops to the generic exception below.
    val modeled: ServiceDiscoveryException? = when (errorDetails.code) {
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> null
    }

    if (modeled != null) {
        modeled.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw modeled
    }

    val err = ServiceDiscoveryException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
