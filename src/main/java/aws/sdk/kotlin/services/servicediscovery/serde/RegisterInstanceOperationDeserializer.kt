/*
 * Turns a RegisterInstance HTTP call into a RegisterInstanceResponse. Non-success statuses go to
 * throwRegisterInstanceError, which never returns. Successful bodies are parsed into a builder
 * that is then corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterInstanceOperationDeserializer : HttpDeserializer.NonStreaming<RegisterInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterInstanceResponse {
        if (!call.response.status.isSuccess()) {
            throwRegisterInstanceError(context, call, payload)
        }

        val builder = RegisterInstanceResponse.Builder()
        // A null payload yields a response with no fields filled in, not an error.
        payload?.let { deserializeRegisterInstanceOperationBody(builder, it) }
        // Runs on the builder before build, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
