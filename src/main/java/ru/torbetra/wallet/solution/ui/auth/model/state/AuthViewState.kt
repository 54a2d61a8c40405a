/*
 * Holds the auth screen's view state, currently just its toolbar state.
 */
package ru.torbetra.wallet.solution.ui.auth.model.state

import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenToolbarState

data class AuthViewState(
    val toolbarState: AuthScreenToolbarState,
)
