/*
 * Records a special event when Mtp offers are available for a feed page. The shared feed
 * parameters go separately to AbsFeedUserWayEventWithCommonParams, and its own map is built from
 * the page, departure geo id and arrival geo id parameters.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ArrivalGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.DepartureGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Each param object supplies its own key and value through paramValuePair, so no keys are declared
 * here; if two pairs share a key, mapOf keeps the later one.
 */
class MtpOffersAvailableUserWayEvent(
    commonParams: FeedCommonUserWayParams,
    page: FeedPageUserWayParam,
    departureGeoIdParam: DepartureGeoIdUserWayParam,
    arrivalGeoIdParam: ArrivalGeoIdUserWayParam
) : AbsFeedUserWayEventWithCommonParams(
    eventName = PARAM_EVENT_NAME,
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    commonParams = commonParams,
    otherParams = mapOf(
        page.paramValuePair,
        departureGeoIdParam.paramValuePair,
        arrivalGeoIdParam.paramValuePair
    )
) {

    private companion object {

        private const val PARAM_EVENT_NAME = "mtp_offers_available"
    }
}
