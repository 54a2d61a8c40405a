/*
 * Applies toolbar changes to the auth view state, returning a new state rather than changing the
 * old one.
 */
package ru.torbetra.wallet.solution.ui.auth.model.state.reducer

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.auth.model.state.AuthViewState
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenToolbarState

@ScreenScope
class AuthViewStateReducer @Inject constructor() {

    fun reduceToolbarStateChanged(
        state: AuthViewState,
        toolbarState: AuthScreenToolbarState,
    ): AuthViewState {
        // copy keeps every other field of state unchanged.
        return state.copy(toolbarState = toolbarState)
    }
}
