/*
 * Contract for typed parameter values: each one supplies the string placed in an event's map.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.common

interface AnalyticEventParam {
    val paramValue: String
}
