/*
 * Turns a Callbacks object into a plain (Action, UUID) function that passes both arguments
 * unchanged to onHandleAction.
 */
package ru.torbetra.bdui.ui.composable

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks

private class SectionBlockActionHandler1(
    private val callbacks: Callbacks,
) : (Action, UUID) -> Unit {

    override fun invoke(action: Action, parentElementUuid: UUID) {
        callbacks.onHandleAction(action, parentElementUuid)
    }
}
