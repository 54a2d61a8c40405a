/*
 * Decodes the save-seats reply, reading the JSON key selectedOfferHash into offerPackId.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SaveSeatsResponse(
    @SerialName("selectedOfferHash")
    val offerPackId: String,
)
