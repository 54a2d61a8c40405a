/*
 * The position of an element on screen as analytics count it, from one.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class UiElementPositionAnalyticParam(private val position: Int) :
    AnalyticEventParam, AnalyticEventRawParamValue<Int> {

    override val rawValue: Int
        get() = position

    override val paramValue: AnalyticsParam
        get() = position.getAnalyticsParam()

    companion object {
        /**
         * From a list index, which counts from zero.
         */
        fun fromRawPosition(index: Int): UiElementPositionAnalyticParam = UiElementPositionAnalyticParam(index + 1)
    }
}
