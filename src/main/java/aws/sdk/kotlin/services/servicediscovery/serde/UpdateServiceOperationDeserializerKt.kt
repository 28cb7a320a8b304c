/*
 * Turns UpdateService HTTP replies into results. throwUpdateServiceError converts a failed reply
 * into a thrown exception, choosing a modeled subtype from the parsed error code.
 * deserializeUpdateServiceOperationBody reads OperationId from a successful JSON body into the
 * response builder. UpdateServiceOperationDeserializer calls the error path before any body
 * reading.
 */
@file:JvmName("UpdateServiceOperationDeserializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceResponse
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

internal fun throwUpdateServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to the response and call, so the modeled error
    // deserializers and the error metadata read the same body that was passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error shape itself cannot be parsed, a generic exception wrapping the cause is
        // thrown. Its metadata comes from the response alone, since no error details exist.
        throw ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Known error codes get their modeled exception, anything else the generic one
    val deserializer = when (errorDetails.code) {
        "DuplicateRequest" -> DuplicateRequestDeserializer()
        "InvalidInput" -> InvalidInputDeserializer()
        "ServiceNotFound" -> ServiceNotFoundDeserializer()
        else -> null
    }

    val exception = deserializer?.deserialize(context, wrappedCall, payload) ?: ServiceDiscoveryException(errorDetails.message)
    // Metadata is set on whichever exception was chosen, so modeled and generic errors alike carry
    // the response and the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateServiceOperationBody(builder: UpdateServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members are read until findNextFieldIndex returns null. Unknown members are skipped, so
        // extra fields in the reply do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
