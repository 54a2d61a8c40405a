/*
 * Turns personal account store events into analytics calls. `handle` dispatches on the event type.
 * A screen-shown event is sent directly. A balance change is reported by its resource state. A FAQ
 * expand click is checked against the updated state, so the caller must pass the state after the
 * event was applied.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalytics
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountCommandResultEvent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountEvent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.utils.getDataOrNull

class PersonalAccountAnalyticsHandler @Inject constructor(
    private val analytics: PersonalAccountAnalytics,
) {
    fun handle(
        event: PersonalAccountEvent,
        updatedState: PersonalAccountState,
    ) {
        // Events not listed reach the empty else branch and send nothing.
        when (event) {
            is PersonalAccountUiEvent.ScreenShown -> analytics.sendScreenShownEvent()
            is PersonalAccountCommandResultEvent.BalanceMoneyStateChanged -> event.value.handleBalanceMoneyStateChanged()
            is PersonalAccountUiEvent.FaqEntryExpandButtonClicked -> updatedState.handleFaqEntryExpandButtonClicked(event.value)
            else -> {}
        }
    }

    private fun Resource<BalanceMoneyContent>.handleBalanceMoneyStateChanged() {
        // Loading sends nothing, so only a finished load or an error is reported.
        when (this) {
            is Resource.Loading -> {}
            is Resource.Data -> analytics.sendBalanceLoadedEvent()
            is Resource.Error -> analytics.sendBalanceErrorEvent()
        }
    }

    private fun PersonalAccountState.handleFaqEntryExpandButtonClicked(index: Int) {
        // Returns without sending when `getDataOrNull` yields null or the index is out of range,
        // e.g. index 3 with only two entries.
        val faqEntry = faqState.getDataOrNull()?.value?.getOrNull(index) ?: return
        // Only report the click when it left the entry expanded
        if (expandedFaqEntryIndex == index) {
            analytics.sendFaqBlockExpandedEvent(faqEntry.question.value)
        }
    }
}
