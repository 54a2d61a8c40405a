/*
 * Holds one cancellation window decoded from a JSON API response with kotlinx.serialization.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys start, end and penalty fill the renamed properties, and the date-times stay unparsed
 * strings.
 */
@Serializable
data class CancellationPolicyApiModel(
    @SerialName("start")
    val startDateTime: String,

    @SerialName("end")
    val endDateTime: String,

    val price: PriceApiModel,

    @SerialName("penalty")
    val penaltyPrice: PriceApiModel
)
