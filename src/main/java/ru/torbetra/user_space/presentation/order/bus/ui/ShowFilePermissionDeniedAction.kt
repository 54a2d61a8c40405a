/*
 * Action that shows the file-permission denied dialog by writing that dialog type into the shared
 * bottom-sheet content state.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.runtime.MutableState

import ru.torbetra.user_space.presentation.order.bus.model.BusModalDialogType

internal class ShowFilePermissionDeniedAction(
    private val bottomSheetContentState: MutableState<BusModalDialogType?>
) : () -> Unit {

    override fun invoke() {
        bottomSheetContentState.value = BusModalDialogType.FilePermissionDenied
    }
}
