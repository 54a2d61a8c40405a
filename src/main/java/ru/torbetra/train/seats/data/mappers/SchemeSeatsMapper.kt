/*
 * Picks out seat numbers for adult fares in one car from the shared dictionary response, and
 * converts the response scheme direction into the UI enum. Both seat queries start from
 * getCarAdultApplications, which narrows the dictionary's fare applications to the car's seat
 * groups and to adult passengers. They then resolve each application's seatGroupHash back through
 * seatsGroups to seat numbers. The class keeps no state, so its methods can be called in any
 * order.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import kotlin.math.pow
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.data.model.SeatApiModel
import ru.torbetra.train.car_scheme.ui.model.SchemeDirection
import ru.torbetra.train.seats.data.response.CarsApiModel
import ru.torbetra.train.seats.data.response.DictionaryApiModel
import ru.torbetra.train.seats.data.response.FareApplicationsApiModel
import ru.torbetra.train.seats.data.response.SchemeDirection as SchemeDirectionApiModel

/**
 * These are matched exactly against the passenger type and fare type strings from the dictionary.
 */
private const val ADULT = "ADULT"
private const val NONREFUNDABLE = "NON_REFUNDABLE"
private const val REFUNDABLE = "REFUNDABLE"

@ScreenScope
class SchemeSeatsMapper @Inject constructor() {
    fun getAdultNonRefundableSeatNumbers(
        dictionaryApiModel: DictionaryApiModel,
        carApiModel: CarsApiModel,
    ): List<String> = with(dictionaryApiModel) {
        // A seatGroupHash missing from seatsGroups adds no seats, and a number repeats if several
        // non-refundable applications point at the same group.
        getCarAdultApplications(dictionaryApiModel, carApiModel)
            .filter { it.fareType == NONREFUNDABLE }
            .flatMap { seatsGroups[it.seatGroupHash]?.seats?.map(SeatApiModel::number) ?: emptyList() }
    }

    fun getAdultCheapestRefundableSeatNumbers(
        dictionaryApiModel: DictionaryApiModel,
        carApiModel: CarsApiModel,
    ): List<String> = with(dictionaryApiModel) {
        val seatGroupsForCar = seatsGroups
            .filterValues { it.carHash == carApiModel.hash }

        val carSeatNumbers = seatGroupsForCar.values.flatMap { it.seats.map { seat -> seat.number } }

        val carApplications = getCarAdultApplications(dictionaryApiModel, carApiModel)
            .filter { it.fareType == REFUNDABLE }

        // Prices are grouped by their total amount scaled down by the given precision
        val applicationsWithPrices = carApplications.groupBy {
            // For example, amount 150050 with precision 2 gives 150050.0 / 100 = 1500.5; the
            // divisor is truncated to Int before dividing.
            it.price.total.amount.toDouble() / 10.0.pow(it.price.total.precision.toDouble()).toInt()
        }

        // Only seats of the cheapest price group are returned, and only when they don't cover the whole car
        if (applicationsWithPrices.keys.size > 1) {
            val cheapestGroup = applicationsWithPrices
                .filterKeys { it == applicationsWithPrices.keys.min() }
                .values
                .flatten()
            val carSeatNumbersOfCheapestGroup =
                cheapestGroup.flatMap { seatsGroups[it.seatGroupHash]?.seats?.map(SeatApiModel::number) ?: emptyList() }

            // The result is an empty list when there is a single price tier, when there are no
            // refundable applications, or when the cheapest tier covers every car seat.
            carSeatNumbersOfCheapestGroup.takeUnless {
                it.containsAll(carSeatNumbers)
            }
        } else {
            null
        } ?: emptyList()
    }

    /**
     * Applications whose passengerHash has no entry in passengers are dropped, since a null type
     * never equals ADULT.
     */
    fun getCarAdultApplications(
        dictionaryApiModel: DictionaryApiModel,
        carApiModel: CarsApiModel,
    ): List<FareApplicationsApiModel> = with(dictionaryApiModel) {
        fareApplications.values
            .filter { carApiModel.seatsGroups.contains(it.seatGroupHash) }
            .filter { fareApplication -> passengers[fareApplication.passengerHash]?.type == ADULT }
    }

    fun getSchemeDirection(direction: SchemeDirectionApiModel) =
        when (direction) {
            SchemeDirectionApiModel.LEFTWARDS -> SchemeDirection.LEFTWARDS
            SchemeDirectionApiModel.RIGHTWARDS -> SchemeDirection.RIGHTWARDS
            SchemeDirectionApiModel.UNKNOWN -> SchemeDirection.UNKNOWN
        }
}
