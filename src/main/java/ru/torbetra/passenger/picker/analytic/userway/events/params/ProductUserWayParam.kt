/*
 * Reports which Product the picker serves as the analytics "product" value, with one lowercase
 * string per enum constant.
 */
package ru.torbetra.passenger.picker.analytic.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.passenger.picker.Product

@JvmInline
value class ProductUserWayParam(val product: Product) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() ="product" to AnalyticsParam.String(
        when (product) {
            Product.ALL -> "all"
            Product.HOTELS -> "hotels"
            Product.AVIA -> "avia"
            // TRAINS is sent as the singular "train", not the plural of its constant name, so keep
            // that exact string.
            Product.TRAINS -> "train"
            Product.BUS -> "bus"
        }
    )
}
