/*
 * Action event: the refund price info was tapped.
 */
package ru.torbetra.analytics.api.event

public class TrainRefundPriceInfoClick : BaseUserWayEvent(
    eventName = "train_refund_price_info_click",
    eventType = EventType.ACTION,
)
