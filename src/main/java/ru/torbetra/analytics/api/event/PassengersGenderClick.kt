/*
 * Records an action event when a passenger's gender is picked; the gender's analyticsValue is sent
 * under the "field_alternative" key, alongside the page and the passenger position.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.Gender
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersGenderClick(
   passengerNumber: Int,
   gender: Gender,
   page: String,
) : BaseUserWayEvent(
   eventName = "passengers_gender_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "page" to page,
            "field_alternative" to gender.analyticsValue,
            "passenger_number" to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
         )
      )
   }
}
