/*
 * Entry reducer of the personal account screen. It supplies the initial state and start command
 * and hands each event to the sub-reducer for its kind, either command results or UI actions.
 * Loading starts from LoadBalanceMoney; once that result is data, the command-result reducer
 * requests the remaining blocks.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.Reducer
import ru.torbetra.foundation.presentation.elm.Update
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountCommand
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountEffect
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountCommandResultEvent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountEvent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent

class PersonalAccountReducer @Inject constructor(
    private val uiReducer: PersonalAccountUiReducer,
    private val commandResultReducer: PersonalAccountCommandResultReducer
) : Reducer<PersonalAccountEvent, PersonalAccountState, PersonalAccountEffect, PersonalAccountCommand> {

    /**
     * Only the money balance is requested at start, because the other blocks are requested after
     * it arrives as data.
     */
    override val commands: List<PersonalAccountCommand> = listOf(PersonalAccountCommand.LoadBalanceMoney)

    override val state: PersonalAccountState = PersonalAccountState()

    override fun reduce(
        state: PersonalAccountState,
        event: PersonalAccountEvent
    ): Update<PersonalAccountState, PersonalAccountEffect, PersonalAccountCommand> {
        // The chosen sub-reducer builds the whole Update from the incoming state, and only one
        // sub-reducer is called per event.
        return when (event) {
            is PersonalAccountCommandResultEvent -> {
                commandResultReducer.buildUpdate(state, event)
            }

            is PersonalAccountUiEvent -> {
                uiReducer.buildUpdate(state, event)
            }
        }
    }
}
