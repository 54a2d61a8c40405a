/*
 * Defines the action event sent when the next-month checkbox is clicked.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events

import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.parameters.TicketsSubscriptionCheckBoxUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The params map is built from the checkbox wrapper's one pair and holds nothing else.
 */
class TicketsSubscriptionNextMonthOffersToggledUserWayEvent(
    isChecked: TicketsSubscriptionCheckBoxUserWayParam,
) : AbsUserWayEvent(
    name = "hope_next_month_checkbox_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(isChecked.paramValuePair)
)
