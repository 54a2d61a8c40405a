/*
 * An ACTION event for tapping a passenger's citizenship field. It carries only the page and the
 * passenger's position.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersCitizenshipFieldClick(
    passengerNumber: Int,
    page: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "passengers_citizenship_field_click"

        const val Page = "page"

        const val PassengerNumber = "passenger_number"
    }

    init {
        // The position comes from PositionAnalyticsEventParam, as in the other passenger field
        // events.
        addParametersMapDeprecated(
            mapOf(
                Page to page,
                PassengerNumber to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
            )
        )
    }
}
