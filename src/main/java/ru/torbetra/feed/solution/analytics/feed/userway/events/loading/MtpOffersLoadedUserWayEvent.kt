/*
 * Builds the special user-way event "mtp_offers_listed" from the page type, departure and arrival
 * geo ids, offer count and cheapest price. Each value is wrapped in its own param type, which
 * supplies both key and value, and the shared common params go to the base class.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ArrivalGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.CheapestPriceUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.DepartureGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.OffersCountUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Every input is required, so all five params are always present. Unlike the hotel and train
 * events, no key is dropped for missing data. mapOf keeps insertion order, and if two wrappers
 * produced the same key the later one would win.
 */
class MtpOffersLoadedUserWayEvent(
    commonParams: FeedCommonUserWayParams,
    page: FeedType,
    departureGeoIdParam: String,
    arrivalGeoIdParam: String,
    offersCountParam: Int,
    cheapestPriceParam: Double,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "mtp_offers_listed",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    commonParams = commonParams,
    otherParams = mapOf(
        FeedPageUserWayParam(page).paramValuePair,
        DepartureGeoIdUserWayParam(departureGeoIdParam).paramValuePair,
        ArrivalGeoIdUserWayParam(arrivalGeoIdParam).paramValuePair,
        OffersCountUserWayParam(offersCountParam).paramValuePair,
        CheapestPriceUserWayParam(cheapestPriceParam).paramValuePair,
    )
)
