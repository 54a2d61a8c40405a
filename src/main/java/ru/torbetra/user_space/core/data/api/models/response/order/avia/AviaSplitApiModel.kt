/*
 * Holds one decoded air-order split: departure and arrival, duration in milliseconds, flight
 * segments, luggage lines and booking numbers, read by kotlinx.serialization.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.ArrivalInfoApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DepartureInfoApiModel

/**
 * The JSON key luggage fills luggageText and may be null, while the segments and bookingNumbers
 * lists cannot be null.
 */
@Serializable
class AviaSplitApiModel(
    val departure: DepartureInfoApiModel,
    val arrival: ArrivalInfoApiModel,
    val durationMs: Long,
    val segments: List<AviaSegmentApiModel>,
    @SerialName("luggage")
    val luggageText: List<String>?,
    val bookingNumbers: List<String>,
)
