/*
 * Action event: an upsale's details were opened.
 */
package ru.torbetra.analytics.api.event

/**
 * Carries one param, upsale_type: the same key that TrainUpsaleClick and TrainUpsaleInfoTermsClick
 * send.
 */
public class TrainUpsaleDetailsClick(
    upsaleType: String,
) : BaseUserWayEvent(
    eventName = "train_upsale_details_click",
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
