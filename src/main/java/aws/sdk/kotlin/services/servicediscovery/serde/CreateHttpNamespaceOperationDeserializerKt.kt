/*
 * Reads both failed and successful create-HTTP-namespace replies from JSON.
 * throwCreateHttpNamespaceError parses the error code and message from the headers and body, picks
 * an exception deserializer by code, and throws the result with error metadata attached.
 * deserializeCreateHttpNamespaceOperationBody reads the success body into a response builder. The
 * operation deserializer calls the first only for non-success statuses, and the second only when a
 * payload exists.
 */
@file:JvmName("CreateHttpNamespaceOperationDeserializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceResponse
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

internal fun throwCreateHttpNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read out as payload, so it is wrapped back into the response. Each
    // exception deserializer receives the copied call so it can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matching is by exact code string. Unlisted codes, and a null code, fall back to a generic
    // ServiceDiscoveryException built from the parsed message.
    val exception = when (errorDetails.code) {
        "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "NamespaceAlreadyExists" -> NamespaceAlreadyExistsDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceLimitExceeded" -> ResourceLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Only OperationId is read: for {"OperationId":"op-1","Other":2} the builder gets operationId
 * "op-1" and Other is skipped.
 */
internal fun deserializeCreateHttpNamespaceOperationBody(builder: CreateHttpNamespaceResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(OPERATIONID_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                    // findNextFieldIndex yields null at the end of the object, which ends the
                    // loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
