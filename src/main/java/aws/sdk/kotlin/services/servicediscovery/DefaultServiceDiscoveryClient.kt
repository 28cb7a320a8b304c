package aws.sdk.kotlin.services.servicediscovery

/**
 * Compile-time constant, so dependent modules must be rebuilt after changes.
 */
const val ServiceApiVersion: String = "2017-03-14"
