/*
 * Records a tap on the buy-next-ticket button as an action event whose only parameter is the
 * segment order pair.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Sends the same single pair as the matching shown event, so a click and a show can be related by
 * segment.
 */
internal class MtpDetailsBuyNextTicketButtonClickUserWayEvent(
    private val segmentOrderUserWayParam: MtpDetailsSegmentOrderUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_buy_next_ticket_button_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap { this += segmentOrderUserWayParam.paramValuePair }
)
