/*
 * Defines the user-way analytics event for a click on the checkbox inside a tariff notice, handing
 * a fixed event name, the ACTION type and four parameters to UserWayEvent.
 */
package ru.torbetra.checkout.analytics.feature.tariffs.user_way.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckboxAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.NotificationTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerNumberUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Nothing is stored here; the parameters go to the base class as one list in the order page,
 * notification type, checkbox alternative, passenger number.
 */
internal class CheckoutTariffNoticeCheckboxClick(
    page: PageUserWayParam,
    notificationType: NotificationTypeUserWayParam,
    checkboxAlternative: CheckboxAlternativeUserWayParam,
    passengerNumber: PassengerNumberUserWayParam
) : UserWayEvent(
    "checkout_tariff_notice_checkbox_click",
    EventType.UserWay.Type.ACTION,
    listOf(page, notificationType, checkboxAlternative, passengerNumber)
)
