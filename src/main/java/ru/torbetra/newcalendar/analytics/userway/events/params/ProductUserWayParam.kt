/*
 * Reports which product the calendar was opened for as the "product" analytics parameter.
 * Transport products are reported by transport kind: "avia", "train" or "bus". Hotels becomes
 * "hotels" and Any becomes "all".
 */
package ru.torbetra.newcalendar.analytics.userway.events.params

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.newcalendar.CalendarConfig

@JvmInline
value class ProductUserWayParam(
    private val product: CalendarConfig.Product,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "product" to AnalyticsParam.String(
            when (product) {
                is CalendarConfig.Product.Transport -> when (product.transport) {
                    Product.Transport.Avia -> "avia"
                    Product.Transport.Train -> "train"
                    Product.Transport.Bus -> "bus"
                }
                is CalendarConfig.Product.Hotels -> "hotels"
                is CalendarConfig.Product.Any -> "all"
            },
        )
    }
}
