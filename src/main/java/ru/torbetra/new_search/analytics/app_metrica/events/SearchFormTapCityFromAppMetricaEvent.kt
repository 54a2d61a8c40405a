/*
 * Parameterless analytics event for tapping the departure city field on the form.
 */
package ru.torbetra.new_search.analytics.app_metrica.events

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent

public object SearchFormTapCityFromAppMetricaEvent : AbsAppMetricaEvent(
    name = "Main.TapCityFrom",
)
