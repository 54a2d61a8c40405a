/*
 * When passengers are picked from a list, takes only the first one, converts it to a train
 * passenger with a tariff type and stores it in the shared new-order parameters under
 * passengerIndex. It then marks the passenger as chosen from the full list, sends an analytics
 * event and closes the screen; a back press just exits through the parent router.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.PassengersAddedFromListSuccess
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.ui.main.order.passengers.createTrainAgeType
import ru.torbetra.train.wizard.ui.main.order.passengers.createTrainPassenger

class WizardPassengersRouter(
    fragment: SelectPassengerFragment,
    private val passengerIndex: String
) : BasePassengersRouterImpl(fragment) {

    override fun toPassengers(passengers: List<Passenger>) {
        // An empty list does nothing: no update, no event, and the screen stays open.
        passengers.firstOrNull()?.let {
            // Age types that createTrainAgeType maps to null fall back to the FULL tariff.
            val ageType = createTrainAgeType(it.birthInfo.ageType) ?: PassengerTariffType.FULL
            val updatedPassenger = createTrainPassenger(it)

            val passengerWithTariff = PassengerWithTariffType(
                ageType,
                updatedPassenger
            )

            val newOrderParams = TrainAppInjector
                .mainActivityComponent.newOrderParams()
            newOrderParams.updatePassenger(passengerIndex, passengerWithTariff)

            newOrderParams.setIsPassengerSelectedFromFullPassengersList(true)

            // A non-numeric index is reported as 0, so "abc" gives 0 while "2" gives 2.
            UserWay.send(
                PassengersAddedFromListSuccess(
                    passengerNumber = passengerIndex.toIntOrNull() ?: 0,
                    page = "train_passengers"
                )
            )
            parentRouter.exit()
        }
    }

    override fun onBackPressedListener() {
        parentRouter.exit()
    }
}
