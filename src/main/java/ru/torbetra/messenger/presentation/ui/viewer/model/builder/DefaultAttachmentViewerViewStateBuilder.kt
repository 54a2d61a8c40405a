/*
 * Builds the viewer's starting view state from an attachment's name and file type, with the
 * content always set to Loading.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model.builder

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.R
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerContentStateUiModel
import ru.torbetra.messenger.presentation.ui.viewer.model.state.AttachmentViewerViewState

@ScreenScope
class DefaultAttachmentViewerViewStateBuilder
@Inject
constructor() {
    // Only IMAGE gets the shared msgn_image string resource as its title; every other type shows
    // the name unchanged, so an attachment named report.pdf is titled report.pdf.
    fun build(name: String, type: ChatMessage.Remote.Attachment.FileType) = AttachmentViewerViewState(
        title = if (type == ChatMessage.Remote.Attachment.FileType.IMAGE) {
            TextResource(R.string.msgn_image)
        } else {
            PlainText(name)
        },
        contentState = AttachmentViewerContentStateUiModel.Loading,
    )
}
