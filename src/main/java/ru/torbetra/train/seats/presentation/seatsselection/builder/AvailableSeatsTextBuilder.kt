/*
 * Chooses the available-seats caption for a car. The choice depends on how many of its seats
 * belong to the upper and lower groups defined in SeatType.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder

import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.SeatType

internal fun Car.buildAvailableSeatsText(): TextUiModel {
    val upperSeatsCount = getSeatsCountByTypes(SeatType.upperSeats)
    val lowerSeatsCount = getSeatsCountByTypes(SeatType.lowerSeats)
    // The two counts are shown separately only when both upper and lower seats exist, lower first
    // and then upper, so 3 lower and 2 upper seats pass (3, 2). In every other case the total
    // seatsCount is shown, and the plural resource receives it twice.
    return when {
        upperSeatsCount == 0 && lowerSeatsCount == 0 -> PluralTextResource(
            R.plurals.ss_available_seats,
            seatsCount,
            seatsCount
        )

        upperSeatsCount != 0 && lowerSeatsCount == 0 -> TextResource(
            R.string.ss_available_upper_seats,
            seatsCount
        )

        upperSeatsCount == 0 && lowerSeatsCount != 0 -> TextResource(
            R.string.ss_available_lower_seats,
            seatsCount
        )

        else -> TextResource(
            R.string.ss_available_upper_lower_seats,
            lowerSeatsCount,
            upperSeatsCount
        )
    }
}
