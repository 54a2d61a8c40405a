/*
 * A voyager's saved bonus card was filled in from the stored data.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal object VoyagersSavedBonusCardLoaded : AbsUserWayAnalyticsEvent(
    eventName = "checkout_saved_bonus_card_loaded",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = UserWayPage.PASSENGERS,
)
