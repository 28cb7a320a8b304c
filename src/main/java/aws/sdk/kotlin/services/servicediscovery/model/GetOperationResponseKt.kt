/*
 * Gives the inline operation builder function a reachable handle to Operation's companion.
 */
@file:JvmName("GetOperationResponseKt")

package aws.sdk.kotlin.services.servicediscovery.model

@PublishedApi
internal val awsSdkKotlinServicesServicediscoveryModelOperationDslBuilderRef = aws.sdk.kotlin.services.servicediscovery.model.Operation
