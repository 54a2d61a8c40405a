/*
 * Builds the SPECIAL user-way event fired when the next-ticket buy button is clicked. It turns the
 * page, offer id and segment order params into a three-entry map.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp

import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.SegmentOrderUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Unlike the offer card events, this event sends no product or position param and sends the
 * segment order instead.
 */
internal class MtpBuyNextTicketButtonClickUserWayEvent(
    page: FeedPageUserWayParam,
    mtpOfferIdParam: MtpOfferIdUserWayParam,
    segmentOrderParam: SegmentOrderUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_buy_next_ticket_button_click",
    type = EventType.UserWay.Type.SPECIAL,
    mapOf(
        page.paramValuePair,
        mtpOfferIdParam.paramValuePair,
        segmentOrderParam.paramValuePair
    ),
)
