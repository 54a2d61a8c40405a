/*
 * Tap that opens or closes the price details in the footer.
 */
package ru.torbetra.checkout.analytics.base.userway.event.footer

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * is_expanded is sent as "true" or "false" from Boolean.toString. Together with the page from the
 * base class, these are the event's only two parameters.
 */
internal class CostDetailDiscloseClickUserWayEvent(
    page: UserWayPage,
    isExpanded: Boolean,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_cost_detail_disclose_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf("is_expanded" to isExpanded.toString()),
)
