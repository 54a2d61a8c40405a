/*
 * Describes a tap on the buy button of the details screen as an action event. Its parameters are
 * the product, the segment's order and the button's status, and each param object supplies its own
 * ready key-value pair.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsButtonStatusUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class MtpDetailsButtonClickUserWayEvent(
    private val productUserWayParam: ProductUserWayParam,
    private val segmentOrderUserWayParam: MtpDetailsSegmentOrderUserWayParam,
    private val buttonStatusUserWayParam: MtpDetailsButtonStatusUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_buy_button_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * Pairs go into a mutable map in this order, so if two params share a key, the later one's
         * value is kept.
         */
        this += productUserWayParam.paramValuePair
        this += segmentOrderUserWayParam.paramValuePair
        this += buttonStatusUserWayParam.paramValuePair
    }
)
