/*
 * Holds the viewer's title and content state, and derives button visibility from the content
 * state.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerContentStateUiModel

data class AttachmentViewerViewState(
    val title: TextUiModel,
    val contentState: AttachmentViewerContentStateUiModel,
) {
    /**
     * Computed on each read, so it tracks contentState: true for Loaded or NotSupported, false
     * otherwise.
     */
    val showDownloadButton: Boolean
        get() = contentState is AttachmentViewerContentStateUiModel.Loaded ||
            contentState is AttachmentViewerContentStateUiModel.NotSupported
}
