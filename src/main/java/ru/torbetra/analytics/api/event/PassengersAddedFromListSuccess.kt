/*
 * A SPECIAL event fired when passengers are added from a list, sending page, block and passenger
 * number.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersAddedFromListSuccess(
    passengerNumber: Int,
    page: String,
    block: String = "passengers_list"
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.SPECIAL
) {

    private companion object {

        const val EventName = "passengers_added_from_list_success"

        const val Page = "page"

        const val Block = "block"

        const val PassengerNumber = "passenger_number"
    }

    init {
        // The passenger number is not sent raw but through PositionAnalyticsEventParam. The block
        // falls back to passengers_list when omitted.
        addParametersMapDeprecated(
            mapOf(
                Page to page,
                Block to block,
                PassengerNumber to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
            )
        )
    }
}
