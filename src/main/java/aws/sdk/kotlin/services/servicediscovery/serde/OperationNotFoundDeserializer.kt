/*
 * Builds an OperationNotFound error from an HTTP response body by handing any payload to
 * deserializeOperationNotFoundError and then finishing the builder.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.OperationNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationNotFoundDeserializer : HttpDeserializer.NonStreaming<OperationNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotFound {
        val builder = OperationNotFound.Builder()
        // A missing body yields an error with no parsed fields.
        if (payload != null) {
            deserializeOperationNotFoundError(builder, payload)
        }
        // correctErrors runs before build on both paths, including when nothing was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
