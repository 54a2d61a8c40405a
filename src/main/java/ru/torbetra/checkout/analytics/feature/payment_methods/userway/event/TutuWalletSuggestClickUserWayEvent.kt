/*
 * Defines the older-style UserWay action event for a click on the wallet suggest.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Carries only the page; no extra parameters are passed.
 */
internal class TutuWalletSuggestClickUserWayEvent(
    page: UserWayPage,
) : AbsUserWayAnalyticsEvent(
    eventName = "tutu_wallet_suggest_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
)
