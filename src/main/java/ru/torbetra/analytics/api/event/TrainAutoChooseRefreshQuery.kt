/*
 * Defines the ACTION event refresh_query_autochoose, which adds no parameters of its own.
 */
package ru.torbetra.analytics.api.event

public class TrainAutoChooseRefreshQuery : BaseUserWayEvent(
    eventName = "refresh_query_autochoose",
    eventType = EventType.ACTION,
)
