/*
 * Creates the view state the auth screen starts from, with a toolbar that offers the close action
 * rather than back.
 */
package ru.torbetra.wallet.solution.ui.auth.model.state.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.auth.model.state.AuthViewState
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenToolbarState

@ScreenScope
class AuthViewStateBuilder @Inject constructor() {

    fun buildInitial(): AuthViewState {
        // Each call returns a new instance, and nothing is cached.
        return AuthViewState(
            AuthScreenToolbarState(
                title = PlainText(""),
                action = AuthScreenToolbarState.Action.CLOSE
            ),
        )
    }
}
