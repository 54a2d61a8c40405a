/*
 * Passes each store transition to `PersonalAccountAnalyticsHandler`, together with the triggering
 * event and the state it produced.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.Transition
import ru.torbetra.foundation.presentation.elm.TransitionListener
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountEvent

class PersonalAccountTransitionListener @Inject constructor(
    private val analyticsHandler: PersonalAccountAnalyticsHandler,
) : TransitionListener {
    override fun onTransition(transition: Transition) {
        // Both casts throw `ClassCastException` if this listener gets a transition whose event or
        // state has another type.
        analyticsHandler.handle(
            event = transition.event as PersonalAccountEvent,
            updatedState = transition.updatedState as PersonalAccountState,
        )
    }
}
