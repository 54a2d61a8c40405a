/*
 * Names the file-permission dialogs the viewer can show; Parcelable, so the current dialog can be
 * stored in a Bundle.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AttachmentViewerDialogType : Parcelable {
    @Parcelize
    data object FilePermissionRationale : AttachmentViewerDialogType

    @Parcelize
    data object FilePermissionDenied : AttachmentViewerDialogType
}
