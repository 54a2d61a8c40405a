package ru.torbetra.wallet.solution.analytics.base.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.LoginTypeUserWayParam
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.WalletTopUpTypeUserWayParam

/**
 * Event tutu_wallet_payment_cancel_click
 */
internal class TutuWalletPaymentCancelClickUserWayEvent(
    loginTypeParam: LoginTypeUserWayParam,
    walletTopUpTypeParam: WalletTopUpTypeUserWayParam,
) : UserWayEvent(
    name = "tutu_wallet_payment_cancel_click",
    type = EventType.UserWay.Type.ACTION,
    customParameters = listOf(
        loginTypeParam,
        walletTopUpTypeParam,
    ),
)
