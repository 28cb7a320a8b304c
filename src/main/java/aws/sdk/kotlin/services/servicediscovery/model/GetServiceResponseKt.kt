/*
 * Lets the inline service builder function reach Service's companion from caller code.
 */
@file:JvmName("GetServiceResponseKt")

package aws.sdk.kotlin.services.servicediscovery.model

@PublishedApi
internal val awsSdkKotlinServicesServicediscoveryModelServiceDslBuilderRef = aws.sdk.kotlin.services.servicediscovery.model.Service
