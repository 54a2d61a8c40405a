/*
 * Turns each personal-account analytics call into a user-way event and hands it to the injected
 * UserWayAnalyticsTracker. The three fixed events are singleton objects reused on every call. Only
 * the FAQ event is built anew each time, because it carries the question text.
 */
package ru.torbetra.wallet.solution.analytics.personal_account.user_way

import javax.inject.Inject

import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker
import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalytics
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.event.PersonalAccountBalanceErrorEvent
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.event.PersonalAccountBalanceLoadedEvent
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.event.PersonalAccountBalanceScreenViewEvent
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.event.PersonalAccountFaqBlockExpandedEvent

class PersonalAccountAnalyticsUserWaySource @Inject constructor(
    private val tracker: UserWayAnalyticsTracker
) : PersonalAccountAnalytics {

    override fun sendScreenShownEvent() {
        // The screen view goes out as a PAGE event, while the balance loaded and error events are
        // SPECIAL.
        tracker.send(PersonalAccountBalanceScreenViewEvent)
    }

    override fun sendBalanceLoadedEvent() {
        tracker.send(PersonalAccountBalanceLoadedEvent)
    }

    override fun sendBalanceErrorEvent() {
        tracker.send(PersonalAccountBalanceErrorEvent)
    }

    override fun sendFaqBlockExpandedEvent(blockQuestion: String) {
        // A new instance is made on every call, because the question text differs between FAQ
        // blocks.
        tracker.send(PersonalAccountFaqBlockExpandedEvent(blockQuestion))
    }
}
