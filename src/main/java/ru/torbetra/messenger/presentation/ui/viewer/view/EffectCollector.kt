/*
 * Turns one-shot attachment viewer effects into UI actions. An instance is handed to a flow's
 * collect, and each emitted effect either sets the caller-owned dialog-type state, hides the
 * bottom sheet, shows a toast or opens a share chooser. The dialog state is passed in rather than
 * created here, so every write is seen wherever the screen reads that state.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.ext.showToast
import ru.torbetra.messenger.ext.startApplicationChooserIntent
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerDialogType
import ru.torbetra.messenger.presentation.ui.viewer.model.effect.AttachmentViewerUiEffect

internal class EffectCollector(
    private val bottomSheetState: SheetState,
    private val currentContext: Context,
    private val attachmentViewerDialogType: MutableState<AttachmentViewerDialogType?>,
) : FlowCollector<AttachmentViewerUiEffect> {

    /**
     * Emit suspends while the sheet hides, and a flow collector handles one value at a time, so
     * later effects wait until hiding ends.
     */
    override suspend fun emit(value: AttachmentViewerUiEffect) {
        when (value) {
            AttachmentViewerUiEffect.ShowWriteFilePermissionRationalDialog -> {
                attachmentViewerDialogType.value = AttachmentViewerDialogType.FilePermissionRationale
            }

            AttachmentViewerUiEffect.ShowWriteFilePermissionDeniedDialog -> {
                attachmentViewerDialogType.value = AttachmentViewerDialogType.FilePermissionDenied
            }

            AttachmentViewerUiEffect.HideDialog -> {
                // The dialog type is cleared only after the sheet has finished hiding
                bottomSheetState.hide()
                attachmentViewerDialogType.value = null
            }

            is AttachmentViewerUiEffect.ShowToast -> {
                currentContext.showToast(value.text)
            }

            is AttachmentViewerUiEffect.ShowSharingScreen -> {
                currentContext.startApplicationChooserIntent(value.uriString)
            }
        }
    }
}
