/*
 * Action event: an upsale's terms were opened.
 */
package ru.torbetra.analytics.api.event

/**
 * Has the same single upsale_type param as TrainUpsaleDetailsClick, and only the event name
 * differs. The value is not checked for emptiness here, so an empty type is still passed on.
 */
public class TrainUpsaleInfoTermsClick(
    upsaleType: String,
) : BaseUserWayEvent(
    eventName = "train_upsale_info_terms_click",
    eventType = EventType.ACTION,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "upsale_type" to upsaleType,
            )
        )
    }
}
