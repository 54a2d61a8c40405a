/*
 * Action that opens the file-permission rationale dialog by writing that dialog type into the
 * shared bottom-sheet content state.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.runtime.MutableState

import ru.torbetra.user_space.presentation.order.bus.model.BusModalDialogType

internal class ShowFilePermissionRationaleAction(
    private val bottomSheetContentState: MutableState<BusModalDialogType?>
) : () -> Unit {

    override fun invoke() {
        // This sets the content without checking whether a sheet is already visible.
        bottomSheetContentState.value = BusModalDialogType.FilePermissionRationale
    }
}
