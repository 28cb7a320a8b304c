/*
 * Turns the HTTP response of an UpdateHttpNamespace call into either a response object or a thrown
 * exception. deserialize checks the status first, and any non-success status goes to
 * throwUpdateHttpNamespaceError, which never returns. Because of this, the body parser only sees
 * payloads from successful responses. On success the optional JSON body fills a builder field by
 * field, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.sdk.kotlin.services.servicediscovery.model.UpdateHttpNamespaceResponse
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

class UpdateHttpNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateHttpNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateHttpNamespaceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateHttpNamespaceError(context, call, payload)
        }

        val builder = UpdateHttpNamespaceResponse.Builder()
        // A null payload is accepted and leaves operationId unset on the builder.
        if (payload != null) {
            deserializeUpdateHttpNamespaceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateHttpNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body stream can be read only once, so the captured bytes travel in a copy of the call
    // to the per-error deserializers.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body itself cannot be parsed, a generic ServiceDiscoveryException that wraps
    // the parse failure is thrown. It carries metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, response, null)
        throw err
    }

    // The error code picks a modeled exception deserializer, and each one reads from the wrapped
    // call. Any code not listed falls back to a generic ServiceDiscoveryException that carries the
    // service's message.
    val ex = when (errorDetails.code) {
        "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, wrappedCall, payload)
        "NamespaceNotFound" -> NamespaceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUse" -> ResourceInUseDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so modeled and fallback errors
    // expose the same response details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private fun deserializeUpdateHttpNamespaceOperationBody(builder: UpdateHttpNamespaceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields do not break parsing. If OperationId appears twice,
        // the last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
