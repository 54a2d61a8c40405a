/*
 * Describes an action-type user-way analytics event, checkout_fast_payment_bank_click, that
 * carries the block and the bank name as its parameters.
 */
package ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BankNameUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BlockUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The parameters are passed in a fixed order, block first and then bank name.
 */
internal class CheckoutFastPaymentBankClickEvent(
    block: BlockUserWayParam,
    bankName: BankNameUserWayParam,
) : UserWayEvent(
    eventName = "checkout_fast_payment_bank_click",
    eventType = EventType.UserWay.Type.ACTION,
    eventParams = listOf(block, bankName),
)
