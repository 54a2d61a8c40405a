/*
 * Records a SPECIAL-type event when an auto-chosen train offer card is shown. It describes the
 * offer with its position, seat numbers, car, category, train number and service class, plus the
 * seat tags as a count, a tag id and a list. All values are passed through as given; the lists are
 * stored as List values, not joined into strings.
 */
package ru.torbetra.analytics.api.event

class TrainAutoChooseCardShow(
   offerPosition: Int,
   trainSeatNumberList: List<String>,
   trainCarNumber: String,
   trainCategoryType: String,
   trainNumber: String,
   trainServiceClass: String,
   trainSeatsTagsCount: Int,
   trainSeatsTagId: String,
   trainSeatsTagsList: List<String>
) : BaseUserWayEvent(
   eventName = "train_autochoose_card_show",
   eventType = EventType.SPECIAL,
) {
   /**
    * The tag count is a separate argument, so nothing here checks it against the size of
    * trainSeatsTagsList.
    */
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "offer_position" to offerPosition,
            "train_seat_number_list" to trainSeatNumberList,
            "train_car_number" to trainCarNumber,
            "train_category_type" to trainCategoryType,
            "train_number" to trainNumber,
            "train_service_class" to trainServiceClass,
            "train_seats_tags_count" to trainSeatsTagsCount,
            "train_seats_tag_id" to trainSeatsTagId,
            "train_seats_tags_list" to trainSeatsTagsList,
         )
      )
   }
}
