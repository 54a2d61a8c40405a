/*
 * Builds the ACTION event passengers_clear_click for the train_passengers page. For example, a
 * passengerNumber of 0 is sent as passenger_number 1, and 2 is sent as 3.
 */
package ru.torbetra.analytics.api.event

public class TrainPassengersClearClick(
    passengerNumber: Int,
) : BaseUserWayEvent(
    eventName = "passengers_clear_click",
    eventType = EventType.ACTION,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to "train_passengers",
                // Zero-based index is reported as a one-based number
                "passenger_number" to passengerNumber + 1,
            )
        )
    }
}
