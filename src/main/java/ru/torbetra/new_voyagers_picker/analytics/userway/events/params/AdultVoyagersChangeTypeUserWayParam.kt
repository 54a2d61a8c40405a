/*
 * Turns an adult-count change event into the analytics pair keyed "element_name", so user-way
 * events can record which direction the adult count moved: "plus" for an Add event and "minus" for
 * a Remove event.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent

@JvmInline
internal value class AdultVoyagersChangeTypeUserWayParam(
    private val event: VoyagersScreenEvent.Domain.VoyagersUpdate.Adult
) : AnalyticEventParamValuePair {

    /**
     * The when has no else branch, so it relies on Add and Remove being the only Adult subtypes; a
     * new subtype stops compilation here until it is given a value.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "element_name" to AnalyticsParam.String(
            when (event) {
                is VoyagersScreenEvent.Domain.VoyagersUpdate.Adult.Add -> "plus"
                is VoyagersScreenEvent.Domain.VoyagersUpdate.Adult.Remove -> "minus"
            }
        )
}
