/*
 * Defines the ACTION event for a click on the tariff notice itself, which carries no checkbox
 * parameter, unlike the checkbox event.
 */
package ru.torbetra.checkout.analytics.feature.tariffs.user_way.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.NotificationTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerNumberUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The three parameters reach UserWayEvent as one list: page first, then notification type, then
 * passenger number.
 */
internal class CheckoutTariffNoticeClick(
    page: PageUserWayParam,
    notificationType: NotificationTypeUserWayParam,
    passengerNumber: PassengerNumberUserWayParam
) : UserWayEvent(
    "checkout_tariff_notice_click",
    EventType.UserWay.Type.ACTION,
    listOf(page, notificationType, passengerNumber)
)
