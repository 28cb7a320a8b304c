/*
 * Turns the HTTP reply to a create-HTTP-namespace call into a response object, or hands the call
 * to the error path. A reply whose status is not a success never reaches the builder, because
 * throwCreateHttpNamespaceError always throws.
 */
package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateHttpNamespaceOperationDeserializer : HttpDeserialize<CreateHttpNamespaceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateHttpNamespaceResponse {
        val response = call.response
        // determine error and throw, otherwise build modeled response using response payload
        if (!response.status.isSuccess()) {
            return throwCreateHttpNamespaceError(context, call)
        }
        val builder = CreateHttpNamespaceResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips body parsing, so the builder keeps its defaults and the response is
        // still built.
        if(payload != null) deserializeCreateHttpNamespaceOperationBody(builder, payload)

        return builder.correctErrors()
            .build()
    }
}
