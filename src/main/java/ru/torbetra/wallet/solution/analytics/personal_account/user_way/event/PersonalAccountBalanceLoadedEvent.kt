/*
 * Singleton SPECIAL user-way event sent when the balance has loaded; the error event uses the same
 * name plus an error suffix.
 */
package ru.torbetra.wallet.solution.analytics.personal_account.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

object PersonalAccountBalanceLoadedEvent :
    UserWayEvent(
        name = "wallet_finance_balance_view",
        type = EventType.UserWay.Type.SPECIAL
    )
