/*
 * Builds the SPECIAL user-way event for closing the next-ticket buy button. It carries the same
 * page, offer id and segment order pairs as the click event, plus the name of the element used to
 * close it.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp

import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.CloseElementNameUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.SegmentOrderUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * All four params are required, so the map always has four entries, unless two params yield the
 * same key; in that case mapOf keeps the later one.
 */
internal class MtpBuyNextTicketButtonCloseClickUserWayEvent(
    page: FeedPageUserWayParam,
    mtpOfferIdParam: MtpOfferIdUserWayParam,
    segmentOrderParam: SegmentOrderUserWayParam,
    elementNameParam: CloseElementNameUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_buy_next_ticket_button_close_click",
    type = EventType.UserWay.Type.SPECIAL,
    mapOf(
        page.paramValuePair,
        mtpOfferIdParam.paramValuePair,
        segmentOrderParam.paramValuePair,
        elementNameParam.paramValuePair
    ),
)
