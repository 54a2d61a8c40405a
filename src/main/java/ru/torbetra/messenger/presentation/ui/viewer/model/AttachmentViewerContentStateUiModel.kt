/*
 * Models the four states of the viewer's content area: loading, loaded, failed, or a file that
 * cannot be shown with a description.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface AttachmentViewerContentStateUiModel {
    /**
     * Keeps the attachment URIs as plain strings, not parsed Uri objects.
     */
    @JvmInline
    value class Loaded(
        val stringUris: ImmutableList<String>,
    ) : AttachmentViewerContentStateUiModel

    data object Loading : AttachmentViewerContentStateUiModel

    data object LoadingFailed : AttachmentViewerContentStateUiModel

    data class NotSupported(
        val description: TextUiModel,
    ) : AttachmentViewerContentStateUiModel
}
