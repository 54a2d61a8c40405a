/*
 * Fare application linking segment, passenger and seat group hashes to a fare type and price;
 * rules may be omitted.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class FareApplicationsApiModel(
    val hash: String,
    val segmentHash: String,
    val passengerHash: String,
    val seatGroupHash: String,
    val fareType: String,
    val rules: String? = null,
    val price: FarePriceApiModel,
)
