package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.CustomHealthNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CustomHealthNotFoundDeserializer : HttpDeserialize<CustomHealthNotFound> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CustomHealthNotFound {
        val builder = CustomHealthNotFound.Builder()
        val payload = call.response.body.readAll()
        // With no response body the builder is left unset and nothing throws.
        if (payload != null) deserializeCustomHealthNotFoundError(builder, payload)
        // This runs whether or not a body was parsed, before build().
        builder.correctErrors()
        return builder.build()
    }
}
