/*
 * The payment fail screen was shown; carries why the payment or booking failed.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.UserWayParamKey
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.payment_fail.userway.base.PaymentFailUserWayErrorId
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * PAGE-type user-way event on the FAIL page, named checkout_fail_shown. It is a class, built each
 * time the screen is shown, because its one ERROR_ID parameter holds the paramValue of the given
 * error id, such as the one PaymentFailUserWayErrorIdMapper picks from the screen config.
 */
class PaymentFailUserWayEvent(
    errorId: PaymentFailUserWayErrorId,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_fail_shown",
    eventType = EventType.UserWay.Type.PAGE,
    page = UserWayPage.FAIL,
    params = mapOf(UserWayParamKey.ERROR_ID to errorId.paramValue),
)
