/*
 * Builds the breakdown rows shown under the total once at least one seat is selected. build
 * matches selected seats in order to non-infant passengers and looks up each seat's refundable
 * fare application in the car. It groups these by passenger type and turns each group into a row
 * with a count and summed price. A zero-priced infant row (when there are infants) and a final
 * service-fee row follow, with text composed from string resources and prices formatted by
 * PriceFormatter.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.FareType
import ru.torbetra.train.seats.domain.models.Price
import ru.torbetra.train.seats.presentation.common.summary.SummaryDetail
import ru.torbetra.train.seats.presentation.common.utils.format
import ru.torbetra.train.seats.presentation.seatsselection.state.AvailableSeat
import ru.torbetra.train.seats.presentation.seatsselection.state.selectedSeats
import ru.torbetra.train.seats.presentation.seatsselection.state.selectedSeatsCount

@ScreenScope
internal class SummaryDetailsBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun build(
        updatedAvailableSeats: ImmutableList<AvailableSeat>,
        passengers: List<PassengerType>,
        car: Car,
    ): ImmutableList<SummaryDetail> {
        // With no selected seat the result is empty, so not even the service-fee row appears.
        return if (updatedAvailableSeats.selectedSeatsCount > 0) {
            // Infants are not matched to seats; only the other passengers are paired with selected
            // seats.
            val (infants, others) = passengers.partition { it == PassengerType.INFANT }

            // This total is filled in as a side effect of the map below, so it holds the full sum
            // only after that map has run, which the chained addServiceFee call depends on.
            var totalServiceFee = Price.ZERO

            // The i-th selected seat is priced for the i-th non-infant passenger, and seats beyond
            // that list count as ADULT. For example, others = [ADULT, CHILD] with three seats
            // gives ADULT, CHILD, ADULT. Seats with no matching application are dropped by
            // mapIndexedNotNull and appear neither in rows nor in the fee.
            val allApplicationsByPassengerType = updatedAvailableSeats.selectedSeats
                .mapIndexedNotNull { index, seat ->
                    val passengerType = others.getOrElse(index) { PassengerType.ADULT }
                    car.applicationBySelectedSeat(
                        seatGroupId = seat.seatGroupId,
                        passengerType = passengerType,
                        fareType = FareType.REFUNDABLE,
                    )
                }.groupBy { it.passengerType }

            // Rows follow groupBy order, which is the order in which each passenger type first
            // appears among the matched seats.
            allApplicationsByPassengerType.map { (passengerType, applications) ->
                val serviceFee = applications.fold(Price.ZERO) { sum, app -> sum.plus(app.serviceFee) }
                totalServiceFee = totalServiceFee.plus(serviceFee)
                getPassengerSummaryDetail(
                    type = passengerType,
                    count = applications.size,
                    sum = applications.fold(Price.ZERO) { sum, app -> sum.plus(app.price) },
                )
            }.addInfants(infants.size)
                .addServiceFee(totalServiceFee)
                .toPersistentList()
        } else {
            persistentListOf()
        }
    }

    private fun getPassengerTypeText(passengerType: PassengerType): TextUiModel {
        return when (passengerType) {
            PassengerType.INFANT -> R.string.ts_summary_detail_infant
            PassengerType.CHILD -> R.string.ts_summary_detail_child
            PassengerType.ADULT -> R.string.ts_summary_detail_adult
        }.let { TextResource(it) }
    }

    /**
     * Infants are listed at zero price: two infants add one row with count 2 and a zero sum, and
     * with none the list is returned unchanged.
     */
    private fun List<SummaryDetail>.addInfants(infantsCount: Int): List<SummaryDetail> {
        return if (infantsCount > 0) {
            plus(
                getPassengerSummaryDetail(
                    type = PassengerType.INFANT,
                    count = infantsCount,
                    sum = Price.ZERO,
                ),
            )
        } else {
            this
        }
    }

    /**
     * The service-fee row is always appended last, even when the summed fee is zero.
     */
    private fun List<SummaryDetail>.addServiceFee(totalServiceFee: Price): List<SummaryDetail> {
        return plus(
            SummaryDetail(
                label = TextResource(R.string.ts_summary_service_fee),
                value = totalServiceFee.format(priceFormatter = priceFormatter),
            ),
        )
    }

    /**
     * The description joins the passenger type label and the count text with a single space.
     */
    private fun getPassengerSummaryDetail(
        type: PassengerType,
        count: Int,
        sum: Price,
    ): SummaryDetail {
        return SummaryDetail(
            label = CompositeText(
                texts = *arrayOf(
                    getPassengerTypeText(type),
                    TextResource(R.string.ts_summary_detail_count_plc, count),
                ),
                separator = PlainText(" "),
            ),
            value = sum.format(priceFormatter = priceFormatter),
        )
    }
}
