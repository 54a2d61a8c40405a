/*
 * Turns a product list into one analytics parameter keyed "product_list" for user-way events.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
public value class ProductListUserWayParam(private val productList: List<Product>) :
    AnalyticEventParamValuePair {

    /**
     * Maps each product to its raw user-way value, so two products give a two-item list.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product_list" to productList
            .map { it.asUserWayProduct().rawValue }
            .getAnalyticsParam()
}
