/*
 * Action event: an upsale option was chosen, with the upsale and the selected option.
 */
package ru.torbetra.analytics.api.event

public class TrainUpsaleClick(
    upsaleType: String,
    upsaleSelectedType: String,
) : BaseUserWayEvent(
    eventName = "train_upsale_click",
    eventType = EventType.ACTION,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "upsale_type" to upsaleType,
                "upsale_selected_type" to upsaleSelectedType,
            )
        )
    }
}
