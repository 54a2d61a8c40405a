/*
 * Defines the action event "closest_date_click". Along with product, filters, feed source and the
 * date's offer_position, it looks up the tapped date's price in nearbyDates. A known price adds a
 * "price" entry and is checked with isPriceProfitable to set "low_price". A NotFetched or Unknown
 * price leaves out "price" and reports low_price as false. The price entries are written inside
 * apply after the fixed pairs, so they land in the same map passed to AbsUserWayEvent.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDateFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDatePositionUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class TransportFeedNearbyDateClickedUserWayEvent(
    date: LocalDate,
    nearbyDates: TransportFeedNearbyDates,
    datePosition: TransportFeedNearbyDatePositionUserWayParam,
    product: Product,
    eventSource: FeedType,
    filters: TransportFeedNearbyDates
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    params = mutableMapOf(
        ProductUserWayParam(product).paramValuePair,
        TransportFeedNearbyDateFiltersUserWayParam(filters).paramValuePair,
        FeedEventSourceUserWayParam(eventSource).paramValuePair,
        PROPERTY_OFFER_POSITION to datePosition.paramValue
    ).apply {
        /**
         * Only Price.Known yields a price. NotFetched and Unknown both become null, so the two
         * cases are reported the same way.
         */
        val price = when (val price = nearbyDates.getValue(date)) {
            is TransportFeedNearbyDates.Price.Known -> price
            TransportFeedNearbyDates.Price.NotFetched,
            TransportFeedNearbyDates.Price.Unknown -> null
        }
        /**
         * The "price" key is added only for a known price and holds its amount.
         */
        price?.let { priceValue ->
            put(PROPERTY_PRICE, getAnalyticsParam(priceValue.value.amount))
        }
        /**
         * "low_price" is always written. For example, a NotFetched date gives low_price=false and
         * no price key, while a known profitable price gives low_price=true.
         */
        put(
            PROPERTY_LOW_PRICE, getAnalyticsParam(
                if (price != null) {
                    nearbyDates.isPriceProfitable(price)
                } else false
            )
        )
    }
) {

    companion object {
        private const val EVENT_NAME = "closest_date_click"
        private const val PROPERTY_OFFER_POSITION = "offer_position"
        private const val PROPERTY_PRICE = "price"
        private const val PROPERTY_LOW_PRICE = "low_price"
    }
}
