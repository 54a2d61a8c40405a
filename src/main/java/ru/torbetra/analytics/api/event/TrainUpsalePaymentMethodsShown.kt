/*
 * Special event: the upsale screen shows its payment methods.
 */
package ru.torbetra.analytics.api.event

public class TrainUpsalePaymentMethodsShown(
    card: String,
) : BaseUserWayEvent(
    eventName = "train_upsale_payment_methods_shown",
    eventType = EventType.SPECIAL,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "payment_type" to card,
            )
        )
    }
}
