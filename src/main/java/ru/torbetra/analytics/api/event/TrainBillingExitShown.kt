/*
 * Builds the SPECIAL event train_billing_exit_shown with fixed values only, purchase_type
 * booking_redeem and page train_billing, so every instance is the same.
 */
package ru.torbetra.analytics.api.event

public class TrainBillingExitShown : BaseUserWayEvent(
    eventName = "train_billing_exit_shown",
    eventType = EventType.SPECIAL,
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
