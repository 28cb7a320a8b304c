/*
 * Turns an UpdatePublicDnsNamespace HTTP response into either a thrown exception or values on a
 * response builder. The error path reads the error code and message from the headers and payload.
 * It picks a typed exception deserializer by that code, attaches error metadata and the
 * payload-backed response to the exception, and throws it. The success path reads a JSON object
 * and copies only OperationId into the builder.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.sdk.kotlin.services.servicediscovery.model.UpdatePublicDnsNamespaceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdatePublicDnsNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the payload bytes, so the typed deserializers and the metadata
    // receive the same body that was parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the cause is wrapped in a generic
    // ServiceDiscoveryException with null error details, so callers still get a service exception
    // tied to the response.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        ex2.setAseErrorMetadata(wrappedCall.response, null)
        throw ex2
    }

    // Codes are matched as exact strings: for example, code "InvalidInput" selects
    // InvalidInputDeserializer, and any code not listed falls through to the generic exception.
    when (errorDetails.code) {
        "DuplicateRequest" -> {
            val ex =
                    DuplicateRequestDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "NamespaceNotFound" -> {
            val ex =
                    NamespaceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidInput" -> {
            val ex =
                    InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceInUse" -> {
            val ex =
                    ResourceInUseDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Unknown codes keep only the parsed message, but still carry the full error metadata.
            val ex = ServiceDiscoveryException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeUpdatePublicDnsNamespaceOperationBody(builder: UpdatePublicDnsNamespaceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,
            JsonSerialName("OperationId"))
    // Descriptors are rebuilt on each call, and OBJ_DESCRIPTOR knows only OperationId.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Reaching null ends the object, and unknown keys are skipped:
            // {"OperationId":"abc","Extra":1} sets operationId to "abc" and ignores Extra, while a
            // body without OperationId leaves it unset.
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
