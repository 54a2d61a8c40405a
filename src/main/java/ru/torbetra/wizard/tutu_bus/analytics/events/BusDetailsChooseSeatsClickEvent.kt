package ru.torbetra.wizard.tutu_bus.analytics.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalyticsPage

/**
 * Событие о переходе к экрану выбора мест
 */
internal class BusDetailsChooseSeatsClickEvent(
    departureCityId: Long,
    arrivalCityId: Long,
    departureDate: Long?,
    passengerCount: Int
) : AbsUserWayEvent(
    name = "bus_details_choose_seat_click",
    type = EventType.UserWay.Type.ACTION,
    params = listOfNotNull(
        BusWizardAnalyticsPage.BUS_DETAILS.paramValuePair,
        "bus_departure_city_id" to departureCityId.getAnalyticsParam(),
        "bus_arrival_city_id" to arrivalCityId.getAnalyticsParam(),
        departureDate?.let { "departure_date" to it.getAnalyticsParam() },
        "passenger_paid_count" to passengerCount.getAnalyticsParam(),
    ).toMap()
)
