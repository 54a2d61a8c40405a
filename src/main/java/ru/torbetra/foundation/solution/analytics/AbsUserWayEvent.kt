package ru.torbetra.foundation.solution.analytics

/**
 * A user-way event: its name, its kind and its parameters.
 */
abstract class AbsUserWayEvent(
    name: String,
    type: EventType.UserWay.Type,
    params: Map<String, AnalyticsParam> = emptyMap(),
) {
    /** For events that name their arguments after the properties. */
    constructor(
        eventType: EventType.UserWay.Type,
        eventName: String,
        params: Map<String, AnalyticsParam> = emptyMap(),
    ) : this(eventName, eventType, params)

    val eventName: String = name
    val eventType: EventType.UserWay.Type = type
    val paramsMap: Map<String, AnalyticsParam> = params
}

/**
 * An AppMetrica event: its name and parameters.
 */
abstract class AbsAppMetricaEvent(
    name: String,
    params: Map<String, AnalyticsParam> = emptyMap(),
) {
    val eventName: String = name
    val params: Map<String, AnalyticsParam> = params
}
