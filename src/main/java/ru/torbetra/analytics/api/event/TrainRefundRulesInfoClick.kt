/*
 * Action event: the refund rules info was tapped.
 */
package ru.torbetra.analytics.api.event

public class TrainRefundRulesInfoClick : BaseUserWayEvent(
    eventName = "train_refund_rules_info_click",
    eventType = EventType.ACTION,
)
