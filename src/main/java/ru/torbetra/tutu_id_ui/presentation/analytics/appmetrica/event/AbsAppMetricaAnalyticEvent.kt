/*
 * Holds an event's name and its parameter map, which is empty unless one is given.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event

abstract class AbsAppMetricaAnalyticEvent(
    val eventName: String,
    val params: Map<String, Any> = emptyMap(),
)
