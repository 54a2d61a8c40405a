/*
 * Defines the ACTION event passengers_autofill_click, whose only parameter is the fixed page
 * train_passengers.
 */
package ru.torbetra.analytics.api.event

public class TrainPassengersAutofillClick : BaseUserWayEvent(
    eventName = "passengers_autofill_click",
    eventType = EventType.ACTION,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to "train_passengers",
            )
        )
    }
}
