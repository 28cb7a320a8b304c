package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DuplicateRequestDeserializer:
        HttpDeserialize<DuplicateRequest> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DuplicateRequest {
        val builder = DuplicateRequest.Builder()
        // An empty body leaves the builder untouched, and the error is still built with whatever
        // correctErrors supplies.
        call.response.body.readAll()?.let { payload ->
            deserializeDuplicateRequestError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
