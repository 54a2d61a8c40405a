/*
 * Describes an action button: its label, whether it proceeds or finishes, and whether progress is
 * shown.
 */
package ru.torbetra.wallet.solution.ui.base.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel

data class ActionButtonState(
    val title: TextUiModel,
    val action: Action,
    val inProgress: Boolean
) {
    enum class Action {
        PROCEED,
        FINISH
    }
}
