/*
 * Action event: a payment method was chosen on the upsale screen, with the order price.
 */
package ru.torbetra.analytics.api.event

public class TrainUpsalePaymentMethodSelected(
    card: String,
    orderPrice: Double,
) : BaseUserWayEvent(
    eventName = "train_upsale_payment_method_selected",
    eventType = EventType.ACTION,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "payment_type" to card,
                "amount" to orderPrice,
            )
        )
    }
}
