/*
 * Supplies a fresh MutableState that starts with no dialog. It is written as a function object, so
 * it can be passed wherever an initializer lambda is expected.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerDialogType

private object AttachmentViewerDialogTypeStateInit :
    () -> MutableState<AttachmentViewerDialogType?> {
    override fun invoke(): MutableState<AttachmentViewerDialogType?> {
        return mutableStateOf(null)
    }
}
