/*
 * Defines the AppMetrica event for a tap on the apply-filters button; its only parameter is the
 * product's name/value pair.
 */
package ru.torbetra.feed.filters.hotels.analytics.appmetrica.events

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam

internal class ApplyFiltersAppMetricaEvent(
    product: ProductAppMetricaParam
) : AbsAppMetricaEvent(
    name = "OffersFilter.ApplyTap",
    params = mapOf(product.paramValuePair)
)
