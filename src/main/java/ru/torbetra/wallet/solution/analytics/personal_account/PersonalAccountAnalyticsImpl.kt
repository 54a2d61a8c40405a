/*
 * Routes each personal-account analytics call through AnalyticsSender. Every override wraps the
 * call of the same name in a send block. The sender is built with the injected analytics scope and
 * an array of sources, so the block's work is left to AnalyticsSender and not done here.
 */
package ru.torbetra.wallet.solution.analytics.personal_account

import javax.inject.Inject

import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.solution.analytics.base.AnalyticsSender
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.PersonalAccountAnalyticsUserWaySource

class PersonalAccountAnalyticsImpl @Inject constructor(
    coroutineScope: AnalyticsScope,
    userWaySource: PersonalAccountAnalyticsUserWaySource,
) : AnalyticsSender<PersonalAccountAnalytics>(
    scope = coroutineScope,
    sources = arrayOf(
        userWaySource,
    )
), PersonalAccountAnalytics {
    override fun sendScreenShownEvent() {
        send { sendScreenShownEvent() }
    }

    override fun sendBalanceLoadedEvent() {
        send { sendBalanceLoadedEvent() }
    }

    override fun sendBalanceErrorEvent() {
        send { sendBalanceErrorEvent() }
    }

    override fun sendFaqBlockExpandedEvent(blockQuestion: String) {
        // The block captures blockQuestion and passes it on unchanged.
        send { sendFaqBlockExpandedEvent(blockQuestion) }
    }
}
