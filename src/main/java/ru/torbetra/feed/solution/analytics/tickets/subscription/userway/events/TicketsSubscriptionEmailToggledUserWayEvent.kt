/*
 * Defines the action event sent when the email checkbox is clicked.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events

import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.parameters.TicketsSubscriptionCheckBoxUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Its only param is the single pair taken from the checkbox wrapper, so the event records just the
 * checked state.
 */
class TicketsSubscriptionEmailToggledUserWayEvent(
    isChecked: TicketsSubscriptionCheckBoxUserWayParam,
) : AbsUserWayEvent(
    name = "hope_email_checkbox_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(isChecked.paramValuePair)
)
