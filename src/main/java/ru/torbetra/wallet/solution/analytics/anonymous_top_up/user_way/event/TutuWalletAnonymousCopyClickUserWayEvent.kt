package ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.LoginTypeUserWayParam
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.WalletTopUpTypeUserWayParam

/**
 * Event tutu_wallet_anonymous_copy_click
 */
internal object TutuWalletAnonymousCopyClickUserWayEvent : UserWayEvent(
    name = "tutu_wallet_anonymous_copy_click",
    type = EventType.UserWay.Type.ACTION,
    customParameters = listOf(
        LoginTypeUserWayParam.ANONYMOUS,
        WalletTopUpTypeUserWayParam.PUSH,
    ),
)
