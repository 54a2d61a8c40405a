/*
 * Immutable description of a car scheme: its code and type, its origin size, its seat rectangles
 * and seat info keyed by string, and optional table rectangles.
 */
package ru.torbetra.train.wizard.model.order.car

import ru.torbetra.train.core.api.common.car.scheme.SchemeRect
import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem

data class CarSchemeMetadata(
    val code: String,
    val type: String,
    val originWidth: Int,
    val originHeight: Int,
    val seatList: Map<String, SchemeRect>,
    val seatsInfo: Map<String, SeatInfoItem>,
    val tables: List<SchemeRect>?,
    val isMiniSchemeData: Boolean
)
