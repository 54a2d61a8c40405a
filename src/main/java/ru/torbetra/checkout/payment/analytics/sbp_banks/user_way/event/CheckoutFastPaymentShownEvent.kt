/*
 * Describes the event checkout_bank_list_shown. Its type is SPECIAL rather than the ACTION type
 * the other click events use, and it carries two parameters in a fixed order: whether
 * recommended-label offers are available, then the upsales options list.
 */
package ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.checkout.payment.analytics.base.user_way.param.RecommendLabelsOffersAvailableUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.UpsalesOptionsListUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutFastPaymentShownEvent(
    recommendedLabelsOffersAvailable: RecommendLabelsOffersAvailableUserWayParam,
    upsalesOptionsList: UpsalesOptionsListUserWayParam,
) : UserWayEvent(
    eventName = "checkout_bank_list_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    eventParams = listOf(recommendedLabelsOffersAvailable, upsalesOptionsList),
)
