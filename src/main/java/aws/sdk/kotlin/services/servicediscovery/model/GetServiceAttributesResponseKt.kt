/*
 * Lets the inline serviceAttributes builder function reach the ServiceAttributes companion from
 * caller code.
 */
@file:JvmName("GetServiceAttributesResponseKt")

package aws.sdk.kotlin.services.servicediscovery.model

@PublishedApi
internal val awsSdkKotlinServicesServicediscoveryModelServiceAttributesDslBuilderRef = aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributes
