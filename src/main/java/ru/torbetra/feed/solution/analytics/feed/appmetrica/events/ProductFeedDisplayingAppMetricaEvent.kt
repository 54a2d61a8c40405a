/*
 * Reports that a product's offer feed was shown. It sends the product parameter, whether transfers
 * are present and the number of offers, with each scalar converted through analyticsParam.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * For example, 12 offers without transfers produce "offersCount" from 12 and "withTransfers" from
 * false, next to the product entry.
 */
internal class ProductFeedDisplayingAppMetricaEvent(
    product: Product,
    offersCount: Int,
    hasTransfers: Boolean,
) : AbsAppMetricaEvent(
    name = "Offers.ProductShow",
    mapOf(
        ProductAppMetricaParam(product).paramValuePair,
        "withTransfers" to hasTransfers.analyticsParam,
        "offersCount" to offersCount.analyticsParam
    )
)
