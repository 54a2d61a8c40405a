/*
 * Reports a tap on choosing a different date for a product. It merges the product parameter with
 * every entry of the travel-dates parameter map into a single map.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions

import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.TravelDatesAppMetricaParams
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product

internal class FeedChooseAnotherDateInCalendarAppMetricaEvent(
    product: Product,
    dates: TravelDatesAppMetricaParams,
) : AbsAppMetricaEvent(
    name = "Offers.ChooseDifferentDate",
    mutableMapOf(ProductAppMetricaParam(product).paramValuePair).apply {
        /**
         * putAll runs after the product pair is inserted, so a date key equal to the product key
         * would overwrite the product value.
         */
        putAll(dates.paramsMap)
    }
)
