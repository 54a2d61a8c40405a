/*
 * Builds the action event for a tap on an offer's services, sending the product pair and the
 * segment's position.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class MtpDetailsOfferServicesClickUserWayEvent(
    private val productUserWayParam: ProductUserWayParam,
    private val segmentOrderUserWayParam: MtpDetailsSegmentOrderUserWayParam,
) : AbsUserWayEvent(
    name = "offers_services_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        this += productUserWayParam.paramValuePair
        /**
         * The segment order is written under the fixed key offer_position from its raw value, not
         * through its own paramValuePair, which matches the baggage and ratings click events.
         */
        this += "offer_position" to segmentOrderUserWayParam.rawValue.analyticsParam
    }
)
