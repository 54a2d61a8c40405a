/*
 * Singleton user-way event sent when the balance fails to load; it is typed SPECIAL, like the
 * loaded event.
 */
package ru.torbetra.wallet.solution.analytics.personal_account.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

object PersonalAccountBalanceErrorEvent :
    UserWayEvent(
        name = "wallet_finance_balance_view_error",
        type = EventType.UserWay.Type.SPECIAL
    )
