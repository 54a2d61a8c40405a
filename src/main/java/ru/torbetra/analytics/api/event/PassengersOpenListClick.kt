/*
 * Records an action event when the passenger list is opened, sending only the page and the
 * passenger position from PositionAnalyticsEventParam.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersOpenListClick(
   passengerNumber: Int,
   page: String,
) : BaseUserWayEvent(
   eventName = "passengers_open_list_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "page" to page,
            "passenger_number" to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
         )
      )
   }
}
