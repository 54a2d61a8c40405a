/*
 * Defines the older-style UserWay event for the wallet suggest being displayed.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Typed SPECIAL, unlike its click counterpart, and it carries only the page.
 */
internal class TutuWalletSuggestShownUserWayEvent(
    page: UserWayPage,
) : AbsUserWayAnalyticsEvent(
    eventName = "tutu_wallet_suggest_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = page,
)
