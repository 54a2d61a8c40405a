/*
 * Defines the action event "closest_date_calendar_date_click". The constructor fills a mutable map
 * with product, filters, feed source and the departure date, then adds the per-passenger-type
 * entries from FeedPassengerTypeUserWayParams. The finished map is then passed to AbsUserWayEvent.
 * Because putAll runs last, a passenger entry whose key matched an earlier key would replace that
 * value.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDateFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.analytics.EventType

class TransportFeedNearbyDateClickedInCalendarUserWayEvent(
    departureDate: LocalDate,
    product: Product,
    eventSource: FeedType,
    filters: TransportFeedNearbyDates,
    passengerTypeParams: NonEmptyMap<PassengerType, Int>
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    params = mutableMapOf(
        ProductUserWayParam(product).paramValuePair,
        TransportFeedNearbyDateFiltersUserWayParam(filters).paramValuePair,
        FeedEventSourceUserWayParam(eventSource).paramValuePair,
        PROPERTY_NAME to LocalDateAnalyticEventParam(departureDate).paramValue
    ).apply {
        /**
         * Every entry of the passenger params map is copied in, so the event gets one entry per
         * key that getParamsMap returns.
         */
        putAll(FeedPassengerTypeUserWayParams(passengerTypeParams).paramsMap)
    }
) {

    companion object {
        private const val EVENT_NAME = "closest_date_calendar_date_click"
        private const val PROPERTY_NAME = "departure_date"
    }

}
