/*
 * Builds a NamespaceAlreadyExists from an error response, filling it through
 * deserializeNamespaceAlreadyExistsError when a body is present.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceAlreadyExists
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a NamespaceAlreadyExists error from the HTTP response. A null body leaves every field unset.
 */
internal class NamespaceAlreadyExistsDeserializer : HttpDeserializer.NonStreaming<NamespaceAlreadyExists> {
    /**
     * The status is not checked here, and the result is returned, not thrown.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NamespaceAlreadyExists {
        val builder = NamespaceAlreadyExists.Builder()
        if (payload != null) {
            deserializeNamespaceAlreadyExistsError(builder, payload)
        }
        // correctErrors runs whether or not the body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
