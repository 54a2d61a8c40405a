/*
 * A part of an event's parameters given as a map.
 */
package ru.torbetra.tutu_id_core.analytics.common

interface AnalyticEventParamsMap {
    fun getParamsMap(): Map<String, Any>
}
