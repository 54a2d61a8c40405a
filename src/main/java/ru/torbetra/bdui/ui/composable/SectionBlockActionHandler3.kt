/*
 * Exposes Callbacks as a two-argument function; invoking it hands the same Action and UUID on to
 * onHandleAction, nothing else.
 */
package ru.torbetra.bdui.ui.composable

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks

private class SectionBlockActionHandler3(
    private val callbacks: Callbacks,
) : (Action, UUID) -> Unit {

    override fun invoke(action: Action, parentElementUuid: UUID) {
        callbacks.onHandleAction(action, parentElementUuid)
    }
}
