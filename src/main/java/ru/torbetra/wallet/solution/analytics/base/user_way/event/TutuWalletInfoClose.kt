package ru.torbetra.wallet.solution.analytics.base.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

/**
 * Event tutu_wallet_info_close
 */
internal object TutuWalletInfoClose : UserWayEvent(
    "tutu_wallet_info_close",
    EventType.UserWay.Type.SPECIAL,
)
