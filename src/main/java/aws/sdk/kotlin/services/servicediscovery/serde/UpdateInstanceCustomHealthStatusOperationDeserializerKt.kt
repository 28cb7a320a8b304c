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
    val body = payload
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error body still surfaces as ServiceDiscoveryException, with the parse
    // failure as its cause and no error details in the metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        val exception = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    val exception = when (errorDetails.code) {
        "InstanceNotFound" -> InstanceNotFoundDeserializer().deserialize(context, wrappedCall, body)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, body)
        "CustomHealthNotFound" -> CustomHealthNotFoundDeserializer().deserialize(context, wrappedCall, body)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, wrappedCall, body)
        else -> ServiceDiscoveryException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
