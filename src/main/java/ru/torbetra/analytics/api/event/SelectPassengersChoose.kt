/*
 * Sends passengers_select_from_list_click as an action, always with the page parameter fixed to
 * "passengers".
 */
package ru.torbetra.analytics.api.event

class SelectPassengersChoose : BaseUserWayEvent(
   eventName = "passengers_select_from_list_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "page" to "passengers"
         )
      )
   }
}
