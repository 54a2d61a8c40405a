package ru.torbetra.wallet.solution.analytics.base.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.LoginTypeUserWayParam
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.WalletTopUpTypeUserWayParam

/**
 * Event tutu_wallet_top_up_shown
 */
internal class TutuWalletTopUpShownUserWayEvent(
    loginTypeParam: LoginTypeUserWayParam,
    walletTopUpTypeParam: WalletTopUpTypeUserWayParam,
) : UserWayEvent(
    name = "tutu_wallet_top_up_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParameters = listOf(
        loginTypeParam,
        walletTopUpTypeParam,
    ),
)
