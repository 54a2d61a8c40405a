/*
 * A list position as analytics counts it, from 1.
 */
package ru.torbetra.hotels_history.presentation.analytics.common.event.params

@JvmInline
value class ListPositionAnalyticEventParam(private val position: Int) {
    val paramValue: Int
        get() = position + 1
}
