/*
 * Records an action event when a passenger's last name field is clicked, with the page, a fixed
 * "block" value of "passenger", the field-filled flag and the passenger position.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersLastNameFieldClick(
   passengerNumber: Int,
   fieldIsNotEmpty: Boolean,
   page: String,
) : BaseUserWayEvent(
   eventName = "passengers_last_name_field_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "page" to page,
            "block" to "passenger",
            "field_is_filled" to fieldIsNotEmpty,
            "passenger_number" to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
         )
      )
   }
}
