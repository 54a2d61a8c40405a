/*
 * Declares the attachment viewer analytics contract: reporting a click to download a chat file of
 * a given type.
 */
package ru.torbetra.messenger.analytics.viewer

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.ChatMessage

@ScreenScope
interface AttachmentViewerAnalytics {

    fun sendChatFileDownloadClickEvent(
        fileType: ChatMessage.Remote.Attachment.FileType,
    )

}
