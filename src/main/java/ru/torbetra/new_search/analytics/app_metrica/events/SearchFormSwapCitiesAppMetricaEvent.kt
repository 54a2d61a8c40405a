/*
 * Parameterless analytics event for swapping the departure and arrival cities.
 */
package ru.torbetra.new_search.analytics.app_metrica.events

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent

public object SearchFormSwapCitiesAppMetricaEvent : AbsAppMetricaEvent(
    name = "Main.SwapCities",
)
