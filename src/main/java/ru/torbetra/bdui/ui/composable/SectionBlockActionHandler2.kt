/*
 * Wraps Callbacks as an (Action, UUID) function; each call forwards the action and its UUID
 * straight to onHandleAction.
 */
package ru.torbetra.bdui.ui.composable

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks

private class SectionBlockActionHandler2(
    private val callbacks: Callbacks,
) : (Action, UUID) -> Unit {

    override fun invoke(action: Action, parentElementUuid: UUID) {
        callbacks.onHandleAction(action, parentElementUuid)
    }
}
