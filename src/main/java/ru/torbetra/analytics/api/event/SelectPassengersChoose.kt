/*
 * Sends passengers_select_from_list_click as an action, always with the page parameter fixed to
 * "passengers".
 */
package ru.torbetra.analytics.api.event

class SelectPassengersChoose : BaseUserWayEvent(
   evName = "passengers_select_from_list_click",
   evType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "page" to "passengers"
         )
      )
   }
}
