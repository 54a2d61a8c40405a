/*
 * Action event: a new passenger was added from the passengers list.
 */
package ru.torbetra.analytics.api.event

public class TrainSelectPassengersNew : BaseUserWayEvent(
    eventName = "train_select_passengers_new",
    eventType = EventType.ACTION,
)
