/*
 * Reports a tap on the filter reset button. It carries only the product parameter, which
 * ProductAppMetricaParam builds.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.filters

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product

internal class ClearFiltersAppMetricaEvent(
    product: Product,
) : AbsAppMetricaEvent(
    name = "OffersFilter.ButtonResetTap",
    mapOf(ProductAppMetricaParam(product).paramValuePair),
)
