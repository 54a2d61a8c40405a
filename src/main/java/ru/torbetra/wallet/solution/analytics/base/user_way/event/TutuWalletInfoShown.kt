package ru.torbetra.wallet.solution.analytics.base.user_way.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.ElementNameUserWayParam

/**
 * Event tutu_wallet_info_shown
 */
internal class TutuWalletInfoShown(
    elementNameValue: AnalyticsParam.String
) : UserWayEvent(
    name = "tutu_wallet_info_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParameters = listOf(
        ElementNameUserWayParam(elementNameValue)
    ),
)
