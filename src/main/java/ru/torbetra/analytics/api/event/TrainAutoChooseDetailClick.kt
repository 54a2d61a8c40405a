/*
 * Builds the ACTION analytics event train_autochoose_detail_click from an auto-chosen offer's
 * train, car and seat details. The init block turns every constructor argument into an event
 * parameter, and none of them is kept as a field.
 */
package ru.torbetra.analytics.api.event

public class TrainAutoChooseDetailClick(
    offerPosition: Int,
    trainSeatNumberList: List<String>,
    trainCarNumber: String,
    trainCategoryType: String,
    trainNumber: String,
    trainServiceClass: String,
    block: String,
    provider: String?,
    schemeVersion: String?,
    schemeStrategy: String?,
) : BaseUserWayEvent(
    eventName = "train_autochoose_detail_click",
    eventType = EventType.ACTION,
    ) {
    init {
        // A mutable map is needed so that apply can add the nullable arguments, while the seven
        // fixed keys are always present.
        addParametersMapDeprecated(
            mutableMapOf(
                "offer_position" to offerPosition,
                "train_seat_number_list" to trainSeatNumberList,
                "train_car_number" to trainCarNumber,
                "train_category_type" to trainCategoryType,
                "train_number" to trainNumber,
                "train_service_class" to trainServiceClass,
                "block" to block,
            ).apply {
                // Optional parameters are only sent when present
                provider?.let { put("partner", it) }
                // Keys differ from argument names here: schemeVersion goes out as
                // component_version, the next line sends schemeStrategy as feature, and provider
                // above goes out as partner.
                schemeVersion?.let { put("component_version", it) }
                schemeStrategy?.let { put("feature", it) }
            }
        )
    }
}
