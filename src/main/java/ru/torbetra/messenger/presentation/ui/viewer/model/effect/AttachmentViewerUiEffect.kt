/*
 * Lists one-off actions the viewer sends to its UI: showing or hiding the permission dialogs,
 * toasts, and the share screen.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model.effect

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface AttachmentViewerUiEffect {

    data object ShowWriteFilePermissionDeniedDialog : AttachmentViewerUiEffect

    data object ShowWriteFilePermissionRationalDialog : AttachmentViewerUiEffect

    data object HideDialog : AttachmentViewerUiEffect

    @JvmInline
    value class ShowToast(val text: TextUiModel) : AttachmentViewerUiEffect

    /**
     * Carries the URI as a string, like the strings in the Loaded content state.
     */
    @JvmInline
    value class ShowSharingScreen(val uriString: String) : AttachmentViewerUiEffect
}
