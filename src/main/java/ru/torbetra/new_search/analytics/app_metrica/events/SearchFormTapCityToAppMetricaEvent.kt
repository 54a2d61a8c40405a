/*
 * Parameterless analytics event for tapping the arrival city field on the form.
 */
package ru.torbetra.new_search.analytics.app_metrica.events

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent

public object SearchFormTapCityToAppMetricaEvent : AbsAppMetricaEvent(
    name = "Main.TapCityTo",
)
