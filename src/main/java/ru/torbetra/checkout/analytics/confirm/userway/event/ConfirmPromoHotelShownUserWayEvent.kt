/*
 * The hotels promo banner was shown on the confirm screen.
 */
package ru.torbetra.checkout.analytics.confirm.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

internal object ConfirmPromoHotelShownUserWayEvent : AbsUserWayAnalyticsEvent(
    eventName = "checkout_promo_hotel_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    page = UserWayPage.FINAL,
)
