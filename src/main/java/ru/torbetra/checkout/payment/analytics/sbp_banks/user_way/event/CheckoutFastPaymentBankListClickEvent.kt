/*
 * Describes an action-type user-way analytics event, checkout_fast_payment_bank_list_click, whose
 * only parameter is the block the click came from.
 */
package ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BlockUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutFastPaymentBankListClickEvent(
    block: BlockUserWayParam,
) : UserWayEvent(
    eventName = "checkout_fast_payment_bank_list_click",
    eventType = EventType.UserWay.Type.ACTION,
    eventParams = listOf(block),
)
