package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreatePrivateDnsNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePrivateDnsNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<CreatePrivateDnsNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePrivateDnsNamespaceResponse {
        // Error statuses are diverted before any builder exists, and the throwing helper never
        // returns.
        if (!call.response.status.isSuccess()) {
            throwCreatePrivateDnsNamespaceError(context, call, payload)
        }

        val builder = CreatePrivateDnsNamespaceResponse.Builder()
        // With no payload, the response is built with all fields unset.
        if (payload != null) {
            deserializeCreatePrivateDnsNamespaceOperationBody(builder, payload)
        }
        // This runs on both paths, whether or not a body was deserialized.
        builder.correctErrors()
        return builder.build()
    }
}
