/*
 * Page event: the refund confirmation screen shows the refund price for the tickets.
 */
package ru.torbetra.analytics.api.event

public class TrainRefundPriceCalculated(
    refundPrice: Float,
    initialPrice: Float,
    passengerCount: Int,
) : BaseUserWayEvent(
    eventName = "train_refund_price_calculated",
    eventType = EventType.PAGE,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "refund_amount" to refundPrice,
                "amount" to initialPrice,
                "passenger_count" to passengerCount,
            )
        )
    }
}
