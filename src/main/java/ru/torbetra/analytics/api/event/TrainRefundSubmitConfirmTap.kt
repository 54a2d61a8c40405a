/*
 * Action event: the refund was confirmed in the dialog.
 */
package ru.torbetra.analytics.api.event

public class TrainRefundSubmitConfirmTap : BaseUserWayEvent(
    eventName = "train_refund_submit_confirm_tap",
    eventType = EventType.ACTION,
)
