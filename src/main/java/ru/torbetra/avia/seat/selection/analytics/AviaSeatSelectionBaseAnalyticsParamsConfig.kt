/*
 * Holds the base analytics parameters that the tracker merges into every event it sends.
 */
package ru.torbetra.avia.seat.selection.analytics

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class AviaSeatSelectionBaseAnalyticsParamsConfig(
    val baseAnalyticsParams: Map<String, AnalyticsParam>
)
