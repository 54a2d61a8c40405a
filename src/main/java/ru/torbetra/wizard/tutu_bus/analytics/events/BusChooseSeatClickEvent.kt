package ru.torbetra.wizard.tutu_bus.analytics.events

import ru.torbetra.bus_core.api.details.BusDetailActionType
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.wizard.tutu_bus.analytics.BusSchemeTypeParam
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalyticsPage

/**
 * Событие о выборе места на схеме автобуса
 */
internal class BusChooseSeatClickEvent(
    busSchemeType: BusDetailActionType?,
    seatNumber: String,
    seatNumberList: List<String>,
    passengerCount: Int
) : AbsUserWayEvent(
    name = "bus_choose_seat_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        BusWizardAnalyticsPage.BUS_SEATS.paramValuePair,
        "seat_number_list" to seatNumberList.getAnalyticsParam(),
        "seat_number" to seatNumber.getAnalyticsParam(),
        "passenger_paid_count" to passengerCount.getAnalyticsParam(),
        BusSchemeTypeParam(busSchemeType).paramValuePair
    )
)
