/*
 * Builds the ACTION event train_autochoose_seat_click for a tapped seat in an auto-chosen offer.
 * It sends the same six offer fields as the detail click, plus the tapped seat under
 * train_seat_number.
 */
package ru.torbetra.analytics.api.event

public class TrainAutoChooseSeatClick(
    offerPosition: Int,
    trainSeatNumberList: List<String>,
    trainCarNumber: String,
    trainCategoryType: String,
    trainNumber: String,
    trainServiceClass: String,
    trainSeatNumber: String,
) : BaseUserWayEvent(
    eventName = "train_autochoose_seat_click",
    eventType = EventType.ACTION,
    ) {
    init {
        // A read-only map is enough because every value here is non-null and no key is optional.
        addParametersMapDeprecated(
            mapOf(
                "offer_position" to offerPosition,
                "train_seat_number_list" to trainSeatNumberList,
                "train_car_number" to trainCarNumber,
                "train_category_type" to trainCategoryType,
                "train_number" to trainNumber,
                "train_service_class" to trainServiceClass,
                "train_seat_number" to trainSeatNumber,
            )
        )
    }
}
