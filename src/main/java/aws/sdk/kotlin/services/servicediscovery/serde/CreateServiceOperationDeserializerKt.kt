/*
 * Holds both outcomes of a CreateService response. throwCreateServiceError parses the error code,
 * lets a per-code deserializer build the typed exception on a copy of the call that carries the
 * buffered payload, attaches metadata to it and throws. deserializeCreateServiceOperationBody
 * fills the caller's response builder from a success body and leaves build to its caller.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceResponse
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

/**
 * Always throws, mapping the error code of a failed CreateService call to its exception.
 */
internal fun throwCreateServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read off the response, so it is reattached for the per-code
    // deserializers to parse again.
    val wrappedResponse = call.response.withPayload(payload)
    // The copy keeps the rest of the call but carries the buffered response, so every error
    // deserializer below reads the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the code and message from the original headers and the buffered payload; any
        // exception thrown while parsing lands in the catch below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        // The response metadata is attached with null error details, because the parse that would
        // supply them failed.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // An unrecognised code falls back to the base exception with the service's message.
    val exception = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "NamespaceNotFound" -> NamespaceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceLimitExceeded" -> ResourceLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceAlreadyExists" -> ServiceAlreadyExistsDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // Metadata is set after whichever branch built the exception, so the parsed code and message
    // are attached to typed and fallback errors alike.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the Service object through deserializeServiceDocument; other keys are skipped.
 */
internal fun deserializeCreateServiceOperationBody(builder: CreateServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches JSON keys against these descriptors, so Service is found wherever
    // it sits among other keys.
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Service"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer stream; a repeated Service
                // key leaves the later value in the builder.
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
