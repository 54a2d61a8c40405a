/*
 * Combines an order with the station reference data and looks up the departure and arrival
 * stations on every read. Each city getter first resolves the station and then looks up its
 * cityCode, so it does two lookups.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result

import ru.torbetra.train.core.api.City
import ru.torbetra.train.core.api.Station
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem

data class PaymentData(
    val order: OrderHistoryItem,
    val stations: StationsReferencesData
) {

    val departureStation: Station
        get() = stations.getStationByCode(order.departureStationCode)

    val arrivalStation: Station
        get() = stations.getStationByCode(order.arrivalStationCode)

    val departureCity: City
        get() = stations.getCityByCode(departureStation.cityCode)

    val arrivalCity: City
        get() = stations.getCityByCode(arrivalStation.cityCode)
}
