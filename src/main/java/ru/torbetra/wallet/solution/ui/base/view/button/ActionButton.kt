/*
 * Picks the button style for an action from its state. The resolved title and progress flag are
 * passed unchanged to ProceedButton or FinishButton, and each is tagged for UI tests.
 */
package ru.torbetra.wallet.solution.ui.base.view.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.wallet.solution.ui.base.model.state.ActionButtonState

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    state: ActionButtonState,
    onClick: () -> Unit
) {
    val title = state.title.resolve()
    val inProgress = state.inProgress
    // Any action other than PROCEED or FINISH renders nothing, so the modifier and onClick go
    // unused in that case.
    when (state.action) {
        ActionButtonState.Action.PROCEED -> ProceedButton(
            modifier = modifier.testTag("ActionProceedButton"),
            title = title,
            inProgress = inProgress,
            onClick = onClick
        )

        ActionButtonState.Action.FINISH -> FinishButton(
            modifier = modifier.testTag("ActionFinishButton"),
            title = title,
            inProgress = inProgress,
            onClick = onClick
        )

        else -> { /* Do nothing */ }
    }
}
