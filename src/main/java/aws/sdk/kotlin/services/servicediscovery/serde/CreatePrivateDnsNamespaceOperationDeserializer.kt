/*
 * Handles the reply to a create-private-DNS-namespace call. The deserializer class checks the HTTP
 * status first. A non-success status goes to throwCreatePrivateDnsNamespaceError, which never
 * returns, so a response is built only for successful calls. On success the JSON body, when
 * present, is read by deserializeCreatePrivateDnsNamespaceOperationBody into a builder, which is
 * then finished with correctErrors and build. The error path parses the code and message, chooses
 * an exception deserializer by code, and throws with error metadata attached.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreatePrivateDnsNamespaceResponse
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

internal class CreatePrivateDnsNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<CreatePrivateDnsNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePrivateDnsNamespaceResponse {
        if (!call.response.status.isSuccess()) {
            throwCreatePrivateDnsNamespaceError(context, call, payload)
        }

        val builder = CreatePrivateDnsNamespaceResponse.Builder()
        // A null payload leaves operationId unset instead of failing.
        if (payload != null) {
            deserializeCreatePrivateDnsNamespaceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreatePrivateDnsNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already consumed as payload, so it is wrapped back into the response. The
    // copied call is what each exception deserializer gets, letting it read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error envelope yields a generic exception with the parse
    // failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exceptionToRethrow = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exceptionToRethrow, wrappedCall.response, null)
        throw exceptionToRethrow
    }

    // Matching is by exact code string. For code "InvalidInput" the InvalidInput deserializer
    // builds the exception, while an unlisted or null code gives a generic
    // ServiceDiscoveryException with the parsed message.
    val exceptionToRethrow = when (errorDetails.code) {
            "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
            "NamespaceAlreadyExists" -> NamespaceAlreadyExistsDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceLimitExceeded" -> ResourceLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so both modeled and generic exceptions from
    // this branch carry the same response and parsed details.
    setAseErrorMetadata(exceptionToRethrow, wrappedResponse, errorDetails)
    throw exceptionToRethrow
}

/**
 * Reads only OperationId from the success body and skips other keys, so
 * {"OperationId":"op-1","Extra":true} sets operationId to "op-1".
 */
internal fun deserializeCreatePrivateDnsNamespaceOperationBody(builder: CreatePrivateDnsNamespaceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                // A null index marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
