/*
 * Reports that a ticket status was displayed on the details screen as a SPECIAL-type event rather
 * than an ACTION. It carries the same three pairs as the buy button tap: product, segment order
 * and button status.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsButtonStatusUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class MtpDetailsDisabledButtonShownUserWayEvent(
    private val productUserWayParam: ProductUserWayParam,
    private val segmentOrderUserWayParam: MtpDetailsSegmentOrderUserWayParam,
    private val buttonStatusUserWayParam: MtpDetailsButtonStatusUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_status_ticket_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        /**
         * The insertion order matches MtpDetailsButtonClickUserWayEvent, so both events send
         * identical parameter sets for the same inputs; a repeated key keeps the last value.
         */
        this += productUserWayParam.paramValuePair
        this += segmentOrderUserWayParam.paramValuePair
        this += buttonStatusUserWayParam.paramValuePair
    }
)
