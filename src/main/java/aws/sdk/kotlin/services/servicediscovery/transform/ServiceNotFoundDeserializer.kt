/*
 * Builds a ServiceNotFound error from an HTTP response. It reads the whole body and, when there is
 * one, hands the bytes to deserializeServiceNotFoundError to fill the builder.
 */
package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.ServiceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceNotFoundDeserializer : HttpDeserialize<ServiceNotFound> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ServiceNotFound {
        val builder = ServiceNotFound.Builder()
        val payload = call.response.body.readAll()
        // With no body, the builder is built with no message set.
        if (payload != null) deserializeServiceNotFoundError(builder, payload)
        builder.correctErrors()
        val response = builder.build()
        return response
    }
}
