/*
 * Records the action of closing an auto-chosen train offer, with the offer position, seat number
 * list, car number, category, train number and service class passed through unchanged. The keys
 * match the card-show event's keys, but the seat tag fields are not included.
 */
package ru.torbetra.analytics.api.event

class TrainAutoChooseCloseClick(
   offerPosition: Int,
   trainSeatNumberList: List<String>,
   trainCarNumber: String,
   trainCategoryType: String,
   trainNumber: String,
   trainServiceClass: String,
) : BaseUserWayEvent(
   eventName = "train_autochoose_close_click",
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
