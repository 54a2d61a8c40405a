/*
 * Declares two operations that take the same PriceCalcRequest plus a passenger list: one returns a
 * Price for the selected passengers, the other returns PassengerWithTariffType entries for the
 * given passengers.
 */
package ru.torbetra.train.wizard.domain.main.price

import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.wizard.Passenger

interface TrainPriceInteractor {
    fun calculatePrice(
        priceCalcRequest: PriceCalcRequest,
        selectedPassengers: List<Passenger>,
    ): Price

    fun getPassengersWithTariffType(
        priceCalcRequest: PriceCalcRequest, passengers: List<Passenger>,
    ): List<PassengerWithTariffType>
}
