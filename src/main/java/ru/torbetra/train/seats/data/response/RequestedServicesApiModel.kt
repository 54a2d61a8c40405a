/*
 * Serializable response item pairing a service name with its total price.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class RequestedServicesApiModel(
    val serviceName: String,
    val total: PriceApiModel,
)
