package ru.torbetra.wallet.solution.analytics.base.user_way.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.ElementNameUserWayParam
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.LoginTypeUserWayParam
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.WalletTopUpTypeUserWayParam

/**
 * Event tutu_wallet_cancel_modal_click
 */
internal class TutuWalletCancelModalClickUserWayEvent(
    loginTypeParam: LoginTypeUserWayParam,
    walletTopUpTypeParam: WalletTopUpTypeUserWayParam,
    isConfirmed: Boolean,
) : UserWayEvent(
    name = "tutu_wallet_cancel_modal_click",
    type = EventType.UserWay.Type.ACTION,
    customParameters = listOf(
        loginTypeParam,
        walletTopUpTypeParam,
        ElementNameUserWayParam(AnalyticsParam.String(if (isConfirmed) "cancel" else "not_cancel")),
    ),
)
