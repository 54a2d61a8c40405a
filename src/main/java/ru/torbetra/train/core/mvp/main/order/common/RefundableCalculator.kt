/*
 * Answers whether non-refundable fares apply to the chosen seats, to any car, or to the selected
 * package's car. It does this by scanning the isNonRefundableIncluded flag on each car's
 * SeatPriceData entries. The seat-level check matches entries by car number, seat number and
 * passenger tariff.
 */
package ru.torbetra.train.core.mvp.main.order.common

import kotlin.jvm.JvmStatic
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer

object RefundableCalculator {

    // Нужно пробежаться по списку вагонов и найти в них места выбранных пассажиров
    fun isNonRefundableExist(
        seatsContainer: SelectedSeatsContainer?,
        passengers: Map<String, PassengerWithTariffType>,
        carList: List<CarInfo>
    ): Boolean {
        // Passengers and seats are zipped by position, so extra passengers or extra seats are
        // ignored; a null container gives an empty list.
        val isNonReturnAvailableResultList = seatsContainer?.run {
            val passengersTypeList = passengers.values.map { it.type }
            val seatsList = seats.orEmpty()

            passengersTypeList.asSequence()
                .zip(seatsList.asSequence())
                .map {
                    isNonRefundableExistForSeat(
                        carNumber = carNumber.orEmpty(),
                        seatNumber = it.second,
                        passengerTariffType = it.first,
                        carList = carList,
                    )
                }
                .toList()
        }
            .orEmpty()

        // Every paired seat must offer a non-refundable entry. With no pairs at all the result is
        // false rather than the true that all would give on an empty list.
        return if (isNonReturnAvailableResultList.isNotEmpty()) {
            isNonReturnAvailableResultList.all { it }
        } else {
            false
        }
    }

    @JvmStatic
    fun isNonRefundableExistForCarList(carList: List<CarInfo>): Boolean {
        return carList.any { carInfo ->
            carInfo.prices.any { seatPriceData ->
                seatPriceData.options.isNonRefundableIncluded
            }
        }
    }

    @JvmStatic
    fun isNonRefundableExistForSelectedCar(newOrderParams: NewOrderParams): Boolean {
        // Only the first car of the selected package is checked. A missing package or car list
        // gives false, and entries with no seats are ignored.
        val selectedCar =
            newOrderParams.trainPackageSeatOne.selectedPackage?.carList?.get(0) ?: return false
        return selectedCar.prices
            ?.filter { seatPriceData -> seatPriceData.seats.isNotEmpty() }
            ?.any { seatPriceData -> seatPriceData.options.isNonRefundableIncluded }
            ?: false
    }

    /**
     * True if any car with this number has an entry for the tariff that lists the seat and is
     * flagged non-refundable.
     */
    private fun isNonRefundableExistForSeat(
        carNumber: String,
        seatNumber: String,
        passengerTariffType: PassengerTariffType?,
        carList: List<CarInfo>,
    ): Boolean {
        return carList.filter { it.number == carNumber }.any { carInfo ->
            carInfo.prices.any { seatPriceData ->
                seatPriceData.passengerType == passengerTariffType &&
                    seatPriceData.seats.contains(seatNumber) &&
                    seatPriceData.options.isNonRefundableIncluded
            }
        }
    }

    /**
     * Returns the index of the first car with any non-refundable entry; 0 is returned both when
     * the first car matches and when none does.
     */
    @JvmStatic
    fun getFirstCarIndexWithNonRefundableSeats(carList: List<CarInfo>): Int {
        carList.forEachIndexed { index, carInfo ->
            carInfo.prices.forEach { seatPriceData ->
                if (seatPriceData.options.isNonRefundableIncluded) {
                    return index
                }
            }
        }
        return 0
    }
}
