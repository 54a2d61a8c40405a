/*
 * Defines the ACTION event train_contact_support_click, which adds no keys of its own.
 */
package ru.torbetra.analytics.api.event

public class TrainContactSupportClick : BaseUserWayEvent(
    eventName = "train_contact_support_click",
    eventType = EventType.ACTION,
)
