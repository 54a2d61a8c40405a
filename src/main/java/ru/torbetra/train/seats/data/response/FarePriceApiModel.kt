/*
 * Price breakdown for one passenger's fare application: total, fare, tax, fees and requested
 * services.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs every field present.
 */
@Serializable
class FarePriceApiModel(
    val passengerHash: String,
    val total: PriceApiModel,
    val fare: PriceApiModel,
    val tax: PriceApiModel,
    val gateFee: PriceApiModel,
    val partnerFee: PriceApiModel,
    val fareApplicationHash: String,
    val requestedServices: List<RequestedServicesApiModel>,
    val serviceFee: PriceApiModel,
)
