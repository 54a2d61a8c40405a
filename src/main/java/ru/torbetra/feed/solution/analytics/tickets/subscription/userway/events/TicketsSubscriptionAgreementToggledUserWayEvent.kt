/*
 * Defines the action event sent when the personal data processing checkbox is clicked.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events

import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.parameters.TicketsSubscriptionCheckBoxUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The params map holds only the checkbox param's pair, so the event reports nothing but the
 * checked state.
 */
class TicketsSubscriptionAgreementToggledUserWayEvent(
    isChecked: TicketsSubscriptionCheckBoxUserWayParam,
) : AbsUserWayEvent(
    name = "hope_confirm_personal_data_processing_checkbox_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(isChecked.paramValuePair)
)
