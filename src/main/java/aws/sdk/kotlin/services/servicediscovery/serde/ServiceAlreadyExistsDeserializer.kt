/*
 * Creates a ServiceAlreadyExists error from an HTTP response, handing any non-null body to
 * deserializeServiceAlreadyExistsError to populate a fresh builder, then calling correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAlreadyExists
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceAlreadyExistsDeserializer : HttpDeserializer.NonStreaming<ServiceAlreadyExists> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceAlreadyExists {
        val builder = ServiceAlreadyExists.Builder()
        if (payload != null) {
            deserializeServiceAlreadyExistsError(builder, payload)
        }
        // This is called even for a null payload, so the result is built from an untouched
        // builder.
        builder.correctErrors()
        return builder.build()
    }
}
