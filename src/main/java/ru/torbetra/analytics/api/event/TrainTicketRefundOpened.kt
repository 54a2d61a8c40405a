/*
 * Page event: the ticket choice screen of a refund was opened.
 */
package ru.torbetra.analytics.api.event

public class TrainTicketRefundOpened : BaseUserWayEvent(
    eventName = "train_ticket_refund",
    eventType = EventType.PAGE,
)
