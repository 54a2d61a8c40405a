/*
 * Defines the event for a tariff notice being shown, built like the click events but typed SPECIAL
 * instead of ACTION.
 */
package ru.torbetra.checkout.analytics.feature.tariffs.user_way.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.NotificationTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerNumberUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Takes the same three parameters as CheckoutTariffNoticeClick, in the same list order.
 */
internal class CheckoutTariffNoticeShown(
    page: PageUserWayParam,
    notificationType: NotificationTypeUserWayParam,
    passengerNumber: PassengerNumberUserWayParam
) : UserWayEvent(
    "checkout_tariff_notice_shown",
    EventType.UserWay.Type.SPECIAL,
    listOf(page, notificationType, passengerNumber)
)
