/*
 * Tap on the shortcut that fills the buyer from the first voyager.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal object VoyagersBuyerShortcutClickUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_buyer_shortcut_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
)
