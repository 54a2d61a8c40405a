/*
 * Builds the seat-availability line for a car: the total seat count, then the upper and lower
 * counts when nonzero. The parts are joined by a comma and non-breaking space, with an empty
 * prefix and postfix, through CompositeTextBuilder.
 */
package ru.torbetra.train.seats.presentation.common.builder

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.SeatType

@ScreenScope
internal class AvailableSeatsFormatter @Inject constructor() {

    fun format(car: Car): TextUiModel {
        val upperSeatsCount = car.getSeatsCountByTypes(SeatType.upperSeats)
        val lowerSeatsCount = car.getSeatsCountByTypes(SeatType.lowerSeats)
        return CompositeTextBuilder(PlainText(SEPARATOR), PlainText(""), PlainText("")).apply {
            // seatsCount is passed twice: once to pick the plural form and once as the format
            // argument. For example, 10 seats with 4 upper and 0 lower yields the total and the
            // upper part only.
            add(PluralTextResource(R.plurals.cs_car_type_seats, car.seatsCount, car.seatsCount))
            if (upperSeatsCount > 0) {
                add(TextResource(R.string.cs_car_upper_seats_count, upperSeatsCount))
            }
            if (lowerSeatsCount > 0) {
                add(TextResource(R.string.cs_car_lower_seats_count, lowerSeatsCount))
            }
        }.build()
    }

    companion object {
        private const val SEPARATOR = ",\u00A0"
    }
}
