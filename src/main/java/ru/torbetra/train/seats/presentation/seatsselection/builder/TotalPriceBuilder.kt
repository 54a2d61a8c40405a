/*
 * Produces the total price text for the seat-selection summary. Before seats are chosen,
 * buildInitialTotalPrice gives a templated estimate from the cheapest refundable fare for each
 * passenger. Once seats are selected, buildTotalPriceText switches to calculateTotalPrice, which
 * sums each selected seat's refundable fare for the passenger matched to it by position. Both
 * paths format the resulting Price with PriceFormatter.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.FareApplication
import ru.torbetra.train.seats.domain.models.FareType
import ru.torbetra.train.seats.domain.models.Price
import ru.torbetra.train.seats.presentation.seatsselection.state.AvailableSeat
import ru.torbetra.train.seats.presentation.seatsselection.state.selectedSeats
import ru.torbetra.train.seats.presentation.seatsselection.state.selectedSeatsCount

@ScreenScope
internal class TotalPriceBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun buildInitialTotalPrice(
        fareApplications: List<FareApplication>,
        selectedPassengers: List<PassengerType>,
    ): TextUiModel {
        // With no passengers the estimate is made for a single adult.
        val allPassengers = selectedPassengers.ifEmpty { listOf(PassengerType.ADULT) }
        val uniqueTypes = allPassengers.distinct()

        // The cheapest refundable fare is looked up once per distinct type, and a type with no
        // fare maps to null and adds zero. The fold then counts every passenger, so [ADULT, ADULT,
        // CHILD] with cheapest fares 1000 and 600 totals 2600.
        val cheapestByType = uniqueTypes.associateWith { type ->
            fareApplications
                .filter { it.passengerType == type && it.fareType == FareType.REFUNDABLE }
                .minByOrNull { it.price }
        }

        val totalPrice = allPassengers.fold(Price.ZERO) { sum, type ->
            sum.plus(cheapestByType[type]?.price ?: Price.ZERO)
        }

        return TextResource(
            id = R.string.ts_summary_initial_total_price_plc,
            priceFormatter.format(totalPrice.value, totalPrice.currency),
        )
    }

    fun buildTotalPriceText(
        updatedAvailableSeats: ImmutableList<AvailableSeat>,
        car: Car,
        selectedPassengersNotInfants: List<PassengerType>,
    ): TextUiModel {
        // Without a selected seat the text falls back to the estimate over the car's refundable
        // fares, shown through the template resource instead of as a plain formatted amount.
        return if (updatedAvailableSeats.selectedSeatsCount > 0) {
            val totalPrice = calculateTotalPrice(
                updatedAvailableSeats = updatedAvailableSeats,
                car = car,
                selectedPassengers = selectedPassengersNotInfants,
            )
            PlainText(priceFormatter.format(totalPrice.value, totalPrice.currency))
        } else {
            buildInitialTotalPrice(
                fareApplications = car.allApplications.filter {
                    it.fareType == FareType.REFUNDABLE
                },
                selectedPassengers = selectedPassengersNotInfants,
            )
        }
    }

    fun calculateTotalPrice(
        updatedAvailableSeats: ImmutableList<AvailableSeat>,
        car: Car,
        selectedPassengers: List<PassengerType>,
    ): Price {
        // Seats pair with passengers by position, with ADULT for seats past the end of the list.
        // One CHILD and two seats therefore price the second seat as ADULT, and a seat whose group
        // has no matching refundable application adds zero.
        return updatedAvailableSeats.selectedSeats
            .foldIndexed(Price.ZERO) { index, sum, seat ->
                val passengerType = selectedPassengers.getOrElse(index) {
                    PassengerType.ADULT
                }

                val application = car.applicationBySelectedSeat(
                    seatGroupId = seat.seatGroupId,
                    passengerType = passengerType,
                    fareType = FareType.REFUNDABLE,
                )
                sum.plus(application?.price ?: Price.ZERO)
            }
    }
}
