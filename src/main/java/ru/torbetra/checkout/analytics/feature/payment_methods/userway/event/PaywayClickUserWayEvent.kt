/*
 * Defines the older-style payway click event, built on AbsUserWayAnalyticsEvent with the page
 * given separately and other values as key-value pairs.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Each model supplies its paramValuePair, and mapOf builds the map from them. If both pairs share
 * a key, the position pair wins because it comes last.
 */
internal class PaywayClickUserWayEvent(
    page: UserWayPage,
    paymentType: UserWayPaymentType,
    paymentMethodPositionClick: UserWayPositionClick,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_payway_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf(
        paymentType.paramValuePair,
        paymentMethodPositionClick.paramValuePair,
    ),
)
