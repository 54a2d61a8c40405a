/*
 * What the car selection screen needs of the selected train: its packages and car schemes by car
 * code, alerts, passengers, trip, number, transfer state, best seats and upsales.
 */
package ru.torbetra.train.wizard.model.order.car

import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.TrainAlert
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.api.upsales.DetailsUpsales
import ru.torbetra.train.core.model.application.BestSeatsState

class SelectedTrainData(
    val resultId: String?,
    val servicePackageList: List<PackageItemData>,
    carSchemeData: Map<String, CarSchemeMetadata>,
    val alerts: List<TrainAlert>?,
    passengerData: List<PassengerTariffType>,
    val tripInfo: TripInfo,
    val trainNumber: String?,
    val isTransfer: Boolean,
    val isSecondTransfer: Boolean,
    val bestSeatsState: BestSeatsState?,
    upsalesData: DetailsUpsales
) {
    val schemeMetadata: Map<String, CarSchemeMetadata> = carSchemeData
    val passengers: List<PassengerTariffType> = passengerData
    val upsales: DetailsUpsales = upsalesData
}
