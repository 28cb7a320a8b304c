/*
 * Reads a namespace's HTTP properties from the JSON object at the deserializer's current position
 * and returns them as an HttpProperties.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HttpProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the HTTP properties of a namespace, whose only member is HttpName.
 */
internal fun deserializeHttpPropertiesDocument(deserializer: Deserializer): HttpProperties {
    val builder = HttpProperties.Builder()
    val HTTPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HttpName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPNAME_DESCRIPTOR)
    }

    // Unknown keys are skipped rather than failing the parse, and an object without HttpName never
    // touches builder.httpName.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // {"HttpName":"example"} sets httpName to "example"; a second HttpName key
                // overwrites the first.
                HTTPNAME_DESCRIPTOR.index -> builder.httpName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build returns the result.
    return builder.correctErrors().build()
}
