/*
 * Turns the results of the screen's load commands into state changes. Each block's Resource is
 * written into its own state field. A money balance that arrives as data also starts loading the
 * points, limits and FAQ blocks, and those are the only commands this reducer issues.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountCommand
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountEffect
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountCommandResultEvent
import ru.torbetra.wallet.solution.utils.isData

class PersonalAccountCommandResultReducer @Inject constructor() :
    ReducerDsl<PersonalAccountCommandResultEvent, PersonalAccountState, PersonalAccountEffect, PersonalAccountCommand>() {

    override fun reduce(state: PersonalAccountState, event: PersonalAccountCommandResultEvent) {
        when (event) {
            is PersonalAccountCommandResultEvent.BalanceMoneyStateChanged -> {
                handleBalanceMoneyStateChanged(event.value)
            }

            is PersonalAccountCommandResultEvent.BalancePointsStateChanged -> {
                state { copy(balancePointsState = event.value) }
            }

            is PersonalAccountCommandResultEvent.LimitsStateChanged -> {
                state { copy(limitsState = event.value) }
            }

            is PersonalAccountCommandResultEvent.FaqStateChanged -> {
                state { copy(faqState = event.value) }
            }
        }
    }

    /**
     * Every money result is stored, whatever state its Resource is in, but only data starts the
     * follow-up loads. A money error therefore leaves the other blocks unrequested until a retry
     * brings data. Each data result issues the three loads again, for example after a global retry
     * succeeds.
     */
    private fun handleBalanceMoneyStateChanged(
        event: Resource<BalanceMoneyContent>
    ) {
        // The other blocks are loaded only once the money balance is available
        if (event.isData()) {
            commands(
                PersonalAccountCommand.LoadBalancePoints,
                PersonalAccountCommand.LoadLimits,
                PersonalAccountCommand.LoadFaq
            )
        }

        state { copy(balanceMoneyState = event) }
    }
}
