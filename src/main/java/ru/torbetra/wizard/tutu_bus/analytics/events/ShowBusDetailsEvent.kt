package ru.torbetra.wizard.tutu_bus.analytics.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalyticsPage

/**
 * Событие просмотра подробных данных об автобусе.
 */
internal class ShowBusDetailsEvent(
    departureCityId: Long,
    arrivalCityId: Long,
    departureDate: Long,
    passengerCount: Int,
    price: Double,
    busOfferGds: String,
    hasTransfers: Boolean
) : AbsUserWayEvent(
    name = "bus_details",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf(
        BusWizardAnalyticsPage.BUS_DETAILS.paramValuePair,
        "bus_departure_city_id" to departureCityId.getAnalyticsParam(),
        "bus_arrival_city_id" to arrivalCityId.getAnalyticsParam(),
        "departure_date" to departureDate.getAnalyticsParam(),
        "passenger_paid_count" to passengerCount.getAnalyticsParam(),
        "price" to price.getAnalyticsParam(),
        "bus_offer_gds" to busOfferGds.getAnalyticsParam(),
        "has_transfers" to hasTransfers.getAnalyticsParam()
    )
)
