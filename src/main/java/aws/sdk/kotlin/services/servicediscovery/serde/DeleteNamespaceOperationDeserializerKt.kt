/*
 * Holds the JSON helpers for DeleteNamespace: one turns an error reply into a typed exception, and
 * the other fills the response builder from a success body. The error helper first reads the error
 * code and message from the headers and payload. It then picks a deserializer for that code and
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The per-code deserializers and the metadata step get this wrapped call, which carries the
    // payload that was already read, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic exception keeps the parse failure as its
        // cause, and metadata is set with no error details.
        val e = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings, and any code not listed falls to a generic
    // ServiceDiscoveryException that carries the parsed message.
    val aseEx = when (errorDetails.code) {
        "DuplicateRequest" -> {
            DuplicateRequestDeserializer().deserialize(context, wrappedCall, payload)
        }
        "NamespaceNotFound" -> {
            NamespaceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidInput" -> {
            InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ResourceInUse" -> {
            ResourceInUseDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // This runs for the known codes and for the fallback alike, before the throw.
    setAseErrorMetadata(aseEx, wrappedResponse, errorDetails)
    throw aseEx
}
internal fun deserializeDeleteNamespaceOperationBody(builder: DeleteNamespaceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    // For example, {"OperationId":"abc","Extra":1} sets operationId to "abc" and skips Extra; if
    // OperationId is absent, operationId stays unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                // findNextFieldIndex gives null once the object's fields run out, and this ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
