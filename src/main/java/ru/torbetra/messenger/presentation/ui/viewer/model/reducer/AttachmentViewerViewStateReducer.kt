/*
 * Builds each next viewer state from the previous one by copying it and replacing only
 * contentState, so the title always carries over unchanged. Each method maps one outcome of
 * loading an attachment: loading started, an image downloaded, PDF pages rendered, PDF rendering
 * failed, or the file download failed.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model.reducer

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerContentStateUiModel
import ru.torbetra.messenger.presentation.ui.viewer.model.state.AttachmentViewerViewState

@ScreenScope
class AttachmentViewerViewStateReducer @Inject constructor() {
    /**
     * Wraps the single image URI in a one-element list, so images and PDF pages share the same
     * Loaded list shape.
     */
    fun reduceImage(previousState: AttachmentViewerViewState, downloadedAttachmentUri: String) =
        previousState.copy(
            contentState = AttachmentViewerContentStateUiModel.Loaded(listOf(downloadedAttachmentUri).toImmutableList()),
        )

    /**
     * Because the input is a NonEmptyList, Loaded from this path always holds at least one page
     * URI.
     */
    fun reducePdfPages(previousState: AttachmentViewerViewState, uris: NonEmptyList<String>) =
        previousState.copy(
            contentState = AttachmentViewerContentStateUiModel.Loaded(uris.toImmutableList()),
        )

    /**
     * Keeps the file name as plain text so the unsupported state can still name the file.
     */
    fun reducePdfRenderError(previousState: AttachmentViewerViewState, fileName: String) =
        previousState.copy(
            contentState = AttachmentViewerContentStateUiModel.NotSupported(PlainText(fileName)),
        )

    fun reduceFileLoadError(previousState: AttachmentViewerViewState) =
        previousState.copy(
            contentState = AttachmentViewerContentStateUiModel.LoadingFailed,
        )

    fun reduceLoading(previousState: AttachmentViewerViewState) =
        previousState.copy(
            contentState = AttachmentViewerContentStateUiModel.Loading,
        )
}
