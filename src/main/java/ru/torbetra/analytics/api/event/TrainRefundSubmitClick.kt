/*
 * Action event: the refund submit button was tapped.
 */
package ru.torbetra.analytics.api.event

public class TrainRefundSubmitClick : BaseUserWayEvent(
    eventName = "train_refund_submit_click",
    eventType = EventType.ACTION,
)
