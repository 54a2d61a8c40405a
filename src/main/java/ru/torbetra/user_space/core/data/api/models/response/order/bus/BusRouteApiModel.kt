/*
 * Holds a bus order route as kotlinx.serialization data: departure and arrival details, its
 * segments, an optional duration, seats text and a partial-refund flag.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.ArrivalInfoApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DepartureInfoApiModel

/**
 * No property has a default, so decoding with default settings needs every key; durationMs may be
 * null, but its key must still appear.
 */
@Serializable
data class BusRouteApiModel(
    val departure: DepartureInfoApiModel,
    val arrival: ArrivalInfoApiModel,
    val segments: List<BusSegmentApiModel>,
    val durationMs: Long?,
    val seats: String,
    val isPartlyRefunded: Boolean
)
