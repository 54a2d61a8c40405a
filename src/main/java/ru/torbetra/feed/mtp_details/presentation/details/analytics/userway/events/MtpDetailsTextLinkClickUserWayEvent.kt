/*
 * Builds the ACTION event "offers_info_button_click". Its params hold the product pair and an
 * "offer_position" entry taken from the segment order param.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class MtpDetailsTextLinkClickUserWayEvent(
    private val productUserWayParam: ProductUserWayParam,
    private val segmentOrderUserWayParam: MtpDetailsSegmentOrderUserWayParam
) : AbsUserWayEvent(
    name = "offers_info_button_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap<String, AnalyticsParam> {
        with(productUserWayParam.paramValuePair) {
            put(first, second)
        }

        /**
         * This uses rawValue, which is already one-based, so a segment at index 2 is reported as
         * offer_position 3. The param's own "segment_order" pair is not used here.
         */
        with("offer_position" to AnalyticsParam.Int(segmentOrderUserWayParam.rawValue.analyticsParam)) {
            put(first, second)
        }
    }
)
