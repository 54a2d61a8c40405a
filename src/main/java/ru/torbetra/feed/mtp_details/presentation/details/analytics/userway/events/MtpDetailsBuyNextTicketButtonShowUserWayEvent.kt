/*
 * Records that the buy-next-ticket button was shown, with the segment order pair as its only
 * parameter; it is sent with the ACTION type, unlike the disabled-button shown event, which uses
 * SPECIAL.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class MtpDetailsBuyNextTicketButtonShowUserWayEvent(
    private val segmentOrderUserWayParam: MtpDetailsSegmentOrderUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_buy_next_ticket_button_shown",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap { this += segmentOrderUserWayParam.paramValuePair }
)
