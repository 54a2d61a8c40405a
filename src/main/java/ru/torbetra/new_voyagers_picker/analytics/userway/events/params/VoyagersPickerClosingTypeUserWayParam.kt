/*
 * Records how the voyagers picker was closed, as the analytics pair keyed "element_state":
 * "button" for the done-button click and "other" for any other UI event.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent

@JvmInline
value class VoyagersPickerClosingTypeUserWayParam(
    private val event: VoyagersScreenEvent.Ui
) : AnalyticEventParamValuePair {

    /**
     * The check is equality against ClickDoneButton alone, so every other Ui event falls into
     * "other", including ones added later, with no compile error.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "element_state" to AnalyticsParam.String(
            if (event == VoyagersScreenEvent.Ui.ClickDoneButton) "button" else "other"
        )
}
