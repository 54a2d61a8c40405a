/*
 * Records the action of continuing with an auto-chosen train offer, sending the offer position,
 * seat numbers, car number, category, train number and service class under the same keys as the
 * close event, with values passed through unchanged.
 */
package ru.torbetra.analytics.api.event

class TrainAutoChooseContinueClick(
   offerPosition: Int,
   trainSeatNumberList: List<String>,
   trainCarNumber: String,
   trainCategoryType: String,
   trainNumber: String,
   trainServiceClass: String,
) : BaseUserWayEvent(
   eventName = "train_autochoose_continue_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "offer_position" to offerPosition,
            "train_seat_number_list" to trainSeatNumberList,
            "train_car_number" to trainCarNumber,
            "train_category_type" to trainCategoryType,
            "train_number" to trainNumber,
            "train_service_class" to trainServiceClass
         )
      )
   }
}
