/*
 * Defines the SPECIAL event passengers_autofill_shown, whose only parameter is the fixed page
 * train_passengers.
 */
package ru.torbetra.analytics.api.event

public class TrainPassengersAutofillShown : BaseUserWayEvent(
    eventName = "passengers_autofill_shown",
    eventType = EventType.SPECIAL,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to "train_passengers",
            )
        )
    }
}
