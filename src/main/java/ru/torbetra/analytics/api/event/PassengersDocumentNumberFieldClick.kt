/*
 * Records an action event when a passenger's document number field is clicked, sending the page,
 * whether the field already held text, and the passenger position taken from
 * PositionAnalyticsEventParam.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersDocumentNumberFieldClick(
   passengerNumber: Int,
   fieldIsNotEmpty: Boolean,
   page: String,
) : BaseUserWayEvent(
   eventName = "passengers_document_number_field_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "page" to page,
            "field_is_filled" to fieldIsNotEmpty,
            "passenger_number" to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
         )
      )
   }
}
