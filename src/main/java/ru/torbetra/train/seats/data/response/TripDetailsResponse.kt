/*
 * Decoded trip details root; warnings is optional and becomes null when absent from the payload.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class TripDetailsResponse(
    val dictionary: DictionaryApiModel,
    val offer: OfferApiModel,
    val reviews: ReviewsApiModel,
    val visitors: VisitorsApiModel,
    val warnings: String? = null,
)
