/*
 * Special event: a promo code was applied, with the order amount, the discount and the code.
 */
package ru.torbetra.analytics.api.event

public class TrainPromocodeSuccess(
    purchaseAmount: Double,
    promocodeAmount: Double,
    promocodeText: String,
) : BaseUserWayEvent(
    eventName = "train_promocode_success",
    eventType = EventType.SPECIAL,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "amount" to purchaseAmount,
                "promocode_amount" to promocodeAmount,
                "certificate_number" to promocodeText,
            )
        )
    }
}
