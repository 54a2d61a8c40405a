/*
 * Decodes one cancellation policy period whose start and end stay unparsed strings.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key penalty fills penaltyPrice.
 */
@Serializable
data class CancellationPolicyApiModel(
    @SerialName("start") val startDateTime: String,
    @SerialName("end") val endDateTime: String,
    val price: PriceApiModel,
    @SerialName("penalty") val penaltyPrice: PriceApiModel,
)
