/*
 * Builds the ACTION event train_billing_exit_click with fixed values only, purchase_type
 * booking_redeem and page train_billing, so every instance is the same.
 */
package ru.torbetra.analytics.api.event

public class TrainBillingExitClick : BaseUserWayEvent(
    eventName = "train_billing_exit_click",
    eventType = EventType.ACTION,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "purchase_type" to "booking_redeem",
                "page" to "train_billing",
            )
        )
    }
}
