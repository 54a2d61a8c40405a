/*
 * Function object that turns a passenger with a tariff type into a saved-list Passenger by
 * delegating to createPassenger, so it can be passed as a mapper.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.wizard.ui.main.order.passengers.createPassenger

internal object CreatePassengerMapper : (PassengerWithTariffType) -> Passenger {
  override fun invoke(passenger: PassengerWithTariffType): Passenger =
    createPassenger(passenger)
}
