/*
 * Builds the personal account store by passing the injected reducer, command handler and
 * transition listener to the generic StoreFactory, typed by this screen's event, state, effect and
 * command types.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.StoreFactory
import ru.torbetra.wallet.solution.ui.personal_account.model.store.command_handler.PersonalAccountCommandHandler
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountEvent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer.PersonalAccountReducer
import ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener.PersonalAccountTransitionListener

/**
 * The reducer is used three times, as itself and through its state and commands properties, so all
 * three come from the one injected instance.
 */
internal class PersonalAccountStoreFactory @Inject constructor(
    reducer: PersonalAccountReducer,
    commandHandler: PersonalAccountCommandHandler,
    transitionListener: PersonalAccountTransitionListener,
) : StoreFactory<
    PersonalAccountEvent,
    PersonalAccountState,
    PersonalAccountEffect,
    PersonalAccountCommand>(
    reducer,
    commandHandler,
    reducer.state,
    reducer.commands,
    transitionListener
)
