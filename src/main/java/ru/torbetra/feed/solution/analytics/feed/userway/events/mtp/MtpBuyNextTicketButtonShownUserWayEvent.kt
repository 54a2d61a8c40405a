/*
 * Builds the SPECIAL user-way event recording that the next-ticket buy button was shown. Its
 * payload matches the click event's, so the two differ only by event name.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp

import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.SegmentOrderUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Each param contributes exactly one pair through getParamValuePair, so the map has three entries.
 */
internal class MtpBuyNextTicketButtonShownUserWayEvent(
    page: FeedPageUserWayParam,
    mtpOfferIdParam: MtpOfferIdUserWayParam,
    segmentOrderParam: SegmentOrderUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_buy_next_ticket_button_shown",
    type = EventType.UserWay.Type.SPECIAL,
    mapOf(
        page.paramValuePair,
        mtpOfferIdParam.paramValuePair,
        segmentOrderParam.paramValuePair
    ),
)
