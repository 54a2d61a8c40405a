/*
 * Action event: the refund was cancelled in the dialog.
 */
package ru.torbetra.analytics.api.event

public class TrainRefundSubmitCancelTap : BaseUserWayEvent(
    eventName = "train_refund_submit_cancel_tap",
    eventType = EventType.ACTION,
)
