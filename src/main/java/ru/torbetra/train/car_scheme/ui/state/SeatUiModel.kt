/*
 * Gathers what is needed to draw one seat: its position and level, coupe and gender data, refund
 * and best-price flags, its number and colors, and its SeatState.
 */
package ru.torbetra.train.car_scheme.ui.state

import android.graphics.Rect
import ru.torbetra.train.car_scheme.ui.builder.CarSchemeColor
import ru.torbetra.train.car_scheme.ui.model.DetailedSeatPosition
import ru.torbetra.train.car_scheme.ui.model.SeatIcon
import ru.torbetra.train.car_scheme.ui.model.SeatLevel
import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType

/**
 * The rect, icon, coupeNumber, genderType and both border colors are nullable, so code reading a
 * seat must handle their absence.
 */
data class SeatUiModel(
    val detailedPosition: DetailedSeatPosition,
    val level: SeatLevel,
    val icon: SeatIcon?,
    val coupeNumber: Int?,
    val genderType: UserChoiceGenderType?,
    val isNonRefundable: Boolean,
    val isBestPrice: Boolean,
    val rect: Rect?,
    val seatNumber: String,
    val textColor: CarSchemeColor,
    val bgColor: CarSchemeColor,
    val borderColor: CarSchemeColor?,
    val outerBorderColor: CarSchemeColor?,
    val state: SeatState,
)
