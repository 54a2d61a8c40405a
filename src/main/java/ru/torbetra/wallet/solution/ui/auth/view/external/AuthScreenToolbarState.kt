/*
 * Toolbar title plus an optional close or back action; a null action requests neither.
 */
package ru.torbetra.wallet.solution.ui.auth.view.external

import ru.torbetra.foundation.presentation.model.TextUiModel

data class AuthScreenToolbarState(
    val title: TextUiModel,
    val action: Action?,
) {

    enum class Action {

        CLOSE,

        BACK,
    }
}
