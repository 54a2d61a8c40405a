/*
 * Builds a train_billing PAGE event for paying an existing booking. It takes no search request,
 * and purchase_type is always booking_redeem.
 */
package ru.torbetra.analytics.api.event

public class TrainBillingBookedOrder(
    paymentType: String
) : BaseUserWayEvent(
    eventName = "train_billing",
    eventType = EventType.PAGE,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "payment_type" to paymentType,
                "purchase_type" to "booking_redeem",
            )
        )
    }
}
