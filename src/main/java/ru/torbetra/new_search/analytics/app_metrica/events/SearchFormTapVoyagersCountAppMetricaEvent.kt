package ru.torbetra.new_search.analytics.app_metrica.events

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent

/**
 * Parameterless analytics event for tapping the passenger count control.
 */
public object SearchFormTapVoyagersCountAppMetricaEvent : AbsAppMetricaEvent(
    name = "Main.TapPassengersCount",
)
