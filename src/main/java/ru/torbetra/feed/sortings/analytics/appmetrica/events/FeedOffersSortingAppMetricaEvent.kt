/*
 * AppMetrica event named OffersSort.ChangeTap whose only parameter is the product's name-value
 * pair from ProductAppMetricaParam.
 */
package ru.torbetra.feed.sortings.analytics.appmetrica.events

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam

internal class FeedOffersSortingAppMetricaEvent(
    product: ProductAppMetricaParam,
) : AbsAppMetricaEvent(
    name = "OffersSort.ChangeTap",
    params = mapOf(product.paramValuePair)
)
