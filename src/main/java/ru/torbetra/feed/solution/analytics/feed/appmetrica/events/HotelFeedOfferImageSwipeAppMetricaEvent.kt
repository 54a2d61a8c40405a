/*
 * Reports a photo swipe on a hotel offer card. It sends the event name with one parameter, which
 * ProductAppMetricaParam builds from the product.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product

internal class HotelFeedOfferImageSwipeAppMetricaEvent(
    product: Product,
) : AbsAppMetricaEvent(
    name = "Offers.CardPhotoSwipe",
    mapOf(ProductAppMetricaParam(product).paramValuePair),
)
