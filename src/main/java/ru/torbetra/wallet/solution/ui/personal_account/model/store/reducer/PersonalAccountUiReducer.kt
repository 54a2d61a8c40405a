/*
 * Turns user actions on the personal account screen into state changes, effects and commands. Back
 * navigation leaves as a SendOutput command, and FAQ text taps become dialer or email effects. FAQ
 * expansion is kept as a single index in state. The two retry kinds reload either the money
 * balance, which then drives every other block, or only the content blocks whose state is an
 * error.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenOutput
import ru.torbetra.wallet.solution.ui.personal_account.model.ClickableTextType
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountCommand
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountEffect
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.utils.isError

class PersonalAccountUiReducer @Inject constructor() :
    ReducerDsl<PersonalAccountUiEvent, PersonalAccountState, PersonalAccountEffect, PersonalAccountCommand>() {

    override fun reduce(state: PersonalAccountState, event: PersonalAccountUiEvent) {
        when (event) {
            // Nothing is done here because the entry reducer's start command already begins
            // loading.
            PersonalAccountUiEvent.ScreenShown -> Unit
            PersonalAccountUiEvent.BackClicked -> {
                command { PersonalAccountCommand.SendOutput(PersonalAccountScreenOutput.OnBackClicked) }
            }

            PersonalAccountUiEvent.ContentBlockErrorRetryClicked -> {
                handleContentBlockErrorRetryClicked(state)
            }

            PersonalAccountUiEvent.GlobalErrorRetryClicked -> {
                command { PersonalAccountCommand.LoadBalanceMoney }
            }

            is PersonalAccountUiEvent.FaqEntryExpandButtonClicked -> {
                handleFaqEntryExpanded(event.value, state)
            }

            is PersonalAccountUiEvent.FaqClickableTextClicked -> {
                handleFaqClickableTextClicked(event)
            }
        }
    }

    private fun handleFaqEntryExpanded(index: Int, state: PersonalAccountState) {
        // Clicking the already expanded entry collapses it
        state {
            // Only one entry is open at a time: with index 2 expanded, clicking 2 gives null and
            // clicking 3 gives 3.
            copy(expandedFaqEntryIndex = if (state.expandedFaqEntryIndex == index) null else index)
        }
    }

    private fun handleFaqClickableTextClicked(event: PersonalAccountUiEvent.FaqClickableTextClicked) {
        // Only phone and email texts produce an effect, and any other type is ignored.
        when (event.type) {
            ClickableTextType.PHONE -> sideEffect { PersonalAccountEffect.OpenDialer(event.text) }
            ClickableTextType.EMAIL -> sideEffect { PersonalAccountEffect.SendEmailMessage(event.text) }
            else -> Unit
        }
    }

    /**
     * Each failed block is retried independently. With limits and FAQ in error and points loaded,
     * exactly two commands are issued; with no errors nothing is sent.
     */
    private fun handleContentBlockErrorRetryClicked(state: PersonalAccountState) {
        if (state.balancePointsState.isError()) {
            command { PersonalAccountCommand.LoadBalancePoints }
        }
        if (state.limitsState.isError()) {
            command { PersonalAccountCommand.LoadLimits }
        }
        if (state.faqState.isError()) {
            command { PersonalAccountCommand.LoadFaq }
        }
    }
}
