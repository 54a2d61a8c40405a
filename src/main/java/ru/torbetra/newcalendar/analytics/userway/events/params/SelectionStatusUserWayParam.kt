/*
 * Reports the state of the date selection as a string under the "block" key. This is the same key
 * that CalendarDirectionSelectorTypeUserWayParam uses. One-way, round-trip and nothing-selected
 * states become "oneway", "roundtrip" and "empty".
 */
package ru.torbetra.newcalendar.analytics.userway.events.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus

class SelectionStatusUserWayParam(
    private val dateSelectionStatus: CalendarDateSelectionStatus,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "block" to getParamValue()
    }

    private fun getParamValue(): AnalyticsParam {
        // The when is a value with no else branch. So ForwardOnly, Selected and NoSelected must be
        // every possible status, or this will not compile.
        return getAnalyticsParam(
            when (dateSelectionStatus) {
                is CalendarBothDatesSelectionStatus.ForwardOnly -> "oneway"
                is CalendarBothDatesSelectionStatus.Selected -> "roundtrip"
                is CalendarBothDatesSelectionStatus.NoSelected -> "empty"
            },
        )
    }
}
