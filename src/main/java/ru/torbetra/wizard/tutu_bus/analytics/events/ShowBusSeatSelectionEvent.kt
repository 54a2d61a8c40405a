package ru.torbetra.wizard.tutu_bus.analytics.events

import ru.torbetra.bus_core.api.details.BusDetailActionType
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.wizard.tutu_bus.analytics.BusSchemeTypeParam
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalyticsPage

/**
 * Событие о просмотре выбора места в автобусе.
 */
internal class ShowBusSeatSelectionEvent(
    departureCityId: Long,
    arrivalCityId: Long,
    departureDate: Long?,
    passengerCount: Int,
    seatsAvailableCount: Int,
    price: Double,
    busSchemeType: BusDetailActionType?
) : AbsUserWayEvent(
    name = "bus_seats",
    type = EventType.UserWay.Type.PAGE,
    params = listOfNotNull(
        BusWizardAnalyticsPage.BUS_SEATS.paramValuePair,
        "bus_departure_city_id" to departureCityId.getAnalyticsParam(),
        "bus_arrival_city_id" to arrivalCityId.getAnalyticsParam(),
        departureDate?.let { "departure_date" to it.getAnalyticsParam() },
        "passenger_paid_count" to passengerCount.getAnalyticsParam(),
        "bus_seats_available_count" to seatsAvailableCount.getAnalyticsParam(),
        "price" to price.getAnalyticsParam(),
        BusSchemeTypeParam(busSchemeType).paramValuePair
    ).toMap()
)
