/*
 * Records a special event when Mtp offers are shown on a feed page. It carries the same common,
 * page and geo id parameters as the availability event, plus the offer count and the cheapest
 * price.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ArrivalGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.CheapestPriceUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.DepartureGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.OffersCountUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Each of the five params contributes one pair through paramValuePair, and mapOf keeps their
 * order. A repeated key would leave only the later value, so the cheapest price pair would win
 * over any earlier pair with the same key.
 */
class MtpOffersShownUserWayEvent(
    commonParams: FeedCommonUserWayParams,
    page: FeedPageUserWayParam,
    departureGeoIdParam: DepartureGeoIdUserWayParam,
    arrivalGeoIdParam: ArrivalGeoIdUserWayParam,
    offersCountParam: OffersCountUserWayParam,
    cheapestPriceParam: CheapestPriceUserWayParam
) : AbsFeedUserWayEventWithCommonParams(
    eventName = PARAM_EVENT_NAME,
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    commonParams = commonParams,
    otherParams = mapOf(
        page.paramValuePair,
        departureGeoIdParam.paramValuePair,
        arrivalGeoIdParam.paramValuePair,
        offersCountParam.paramValuePair,
        cheapestPriceParam.paramValuePair
    )
) {

    private companion object {

        private const val PARAM_EVENT_NAME = "mtp_offers_shown"
    }
}
