/*
 * Handles the GetInstance response. GetInstanceOperationDeserializer sends a failed status to
 * throwGetInstanceError, which picks a typed exception by error code and throws. Otherwise it
 * reads the body's Instance object into a GetInstanceResponse builder through
 * deserializeGetInstanceOperationBody. The error path works on a copy of the call whose response
 * carries the payload that has already been read.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * It has no fields, so one instance can serve any number of calls.
 */
class GetInstanceOperationDeserializer:
        HttpDeserializer.NonStreaming<GetInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstanceResponse {
        // throwGetInstanceError returns Nothing, so the builder lines run only for a success
        // status.
        if (!call.response.status.isSuccess()) throwGetInstanceError(context, call, payload)
        val builder = GetInstanceResponse.Builder()
        // A null payload skips parsing; the response is still corrected and built, only without a
        // parsed Instance.
        payload?.let { payload ->
            deserializeGetInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}

// Error parser for GetInstance
internal fun throwGetInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once into memory, so the error-code parse and the typed error
    // deserializers all work from this buffered copy of the call.
    val payloadResponse = call.response.withPayload(payload)
    // Copying keeps the rest of the call unchanged while swapping in the buffered response that
    // the typed deserializers read again.
    val payloadCall = call.copy(response = payloadResponse)

    val errorDetails = try {
        // The error code and message come from the original headers plus the buffered bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        // The parse failure is thrown with response metadata but no error details, because none
        // could be read.
        err.setAseErrorMetadata(payloadResponse, null)
        throw err
    }

    // Example: the code "InstanceNotFound" is routed to InstanceNotFoundDeserializer, while a code
    // not listed here gets a ServiceDiscoveryException with the parsed message.
    val err = when (errorDetails.code) {
        "InstanceNotFound" -> InstanceNotFoundDeserializer().deserialize(context, payloadCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, payloadCall, payload)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, payloadCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // Metadata is attached after whichever branch built the exception, so every error thrown here
    // carries the parsed code and message.
    err.setAseErrorMetadata(payloadResponse, errorDetails)
    throw err
}

/**
 * Reads a success body into the builder that the caller supplies. Only the Instance key is kept;
 * every other key is skipped, in any order.
 */
internal fun deserializeGetInstanceOperationBody(builder: GetInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Instance"))
    val DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeInstanceDocument reads the nested object from the same stream; a
                // repeated Instance key keeps the last value.
                INSTANCE_DESCRIPTOR.index -> builder.instance = deserializeInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
