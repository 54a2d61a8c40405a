/*
 * Defines the parameterless user-way action event that the promo source sends on an open click.
 */
package ru.torbetra.wallet.solution.analytics.promo.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

object TutuWalletContinueClick : UserWayEvent(
    name = "tutu_wallet_info_continue_click",
    type = EventType.UserWay.Type.ACTION
)
