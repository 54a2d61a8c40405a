/*
 * Bundles, as one immutable value, everything the car selection screen is built from: cars, train
 * alerts, trip info, passenger tariff types, upsales and a transfer flag.
 */
package ru.torbetra.train.wizard.domain.main.order.car

import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.TrainAlert
import ru.torbetra.train.core.api.upsales.DetailsUpsales
import ru.torbetra.train.core.model.application.BestSeatsState
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.domain.main.order.car.model.TripInfoData

data class ScreenData(
    val cars: Map<String, List<CarData>>,
    val alerts: List<TrainAlert>,
    val tripInfo: TripInfoData,
    val passengers: List<PassengerTariffType>,
    val isSecondTransfer: Boolean,
    val bestSeatsState: BestSeatsState?,
    val upsales: DetailsUpsales
)
