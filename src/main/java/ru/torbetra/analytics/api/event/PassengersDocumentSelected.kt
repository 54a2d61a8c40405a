/*
 * Records an action event when a document type is chosen for a passenger, sending the page, the
 * chosen type's analyticsValue, and the passenger position taken from PositionAnalyticsEventParam.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.DocumentType
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersDocumentSelected(
   passengerNumber: Int,
   documentType: DocumentType,
   page: String,
) : BaseUserWayEvent(
   eventName = "passengers_document_selected",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "page" to page,
            "document_type" to documentType.analyticsValue,
            "passenger_number" to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
         )
      )
   }
}
