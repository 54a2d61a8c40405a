/*
 * Collects the string codes of several product entries into one array under the key product_list,
 * alongside the single product parameter.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметр События [UserWayEvent]
 * Список продуктов
 */
internal class ProductListUserWayParam private constructor(
    override val value: AnalyticsParam.StringArray,
) : UserWayEvent.Param {
    override val key = "product_list"

    companion object {
        /**
         * Only stringValue of each entry is taken, in list order; duplicates stay, so [BUS, BUS]
         * gives [bus, bus].
         */
        fun from(products: List<ProductUserWayParam>): ProductListUserWayParam = ProductListUserWayParam(
            value = products
                .map { it.stringValue }
                .analyticsParam
        )
    }
}
