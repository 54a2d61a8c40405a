/*
 * Builds the action event for opening an offer's ratings by combining the product pair, every
 * entry of the common rating param's map and the segment's position under offer_position.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsCommonRatingUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class MtpDetailsOpenRatingsClickUserWayEvent(
    private val productUserWayParam: ProductUserWayParam,
    private val ratingsClickUserWayEvent: MtpDetailsCommonRatingUserWayParam,
    private val segmentOrderUserWayParam: MtpDetailsSegmentOrderUserWayParam,
) : AbsUserWayEvent(
    name = "offers_offer_rating_show_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        this += productUserWayParam.paramValuePair
        putAll(ratingsClickUserWayEvent.paramsMap)
        /**
         * This key is written last, so offer_position overrides any same key from the rating map
         * or the product pair, and the rating map likewise overrides the product pair.
         */
        this += "offer_position" to segmentOrderUserWayParam.rawValue.analyticsParam
    }
)
