/*
 * Singleton PAGE user-way event sent when the balance screen is shown; its name is the stem that
 * the balance event names extend.
 */
package ru.torbetra.wallet.solution.analytics.personal_account.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

object PersonalAccountBalanceScreenViewEvent :
    UserWayEvent(
        name = "wallet_finance_balance",
        type = EventType.UserWay.Type.PAGE
    )
