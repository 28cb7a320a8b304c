package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error of this service. An error code that the client does not model
 * arrives as this class itself, with the service's message.
 */
open class ServiceDiscoveryException : ServiceException {
    /**
     * Every builder-made subclass here passes its builder's message, which may be null.
     */
    constructor(message: kotlin.String?) : super(message)

    /**
     * This keeps an underlying failure as the cause. The subclasses built from builders never use
     * it.
     */
    constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
