/*
 * Decodes required book_hash and match_hash strings from a response; a missing key makes decoding
 * fail.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReservationProviderDataApiModel(
    @SerialName("book_hash") val bookHash: String,
    @SerialName("match_hash") val matchHash: String,
)
