/*
 * Performs the concrete UserWay tracking for the attachment viewer. It converts the file type into
 * a UserWay parameter, wraps it in the download-click event and passes it to the tracker. It
 * implements the same interface as AttachmentViewerAnalyticsImpl, which calls it from inside its
 * send block.
 */
package ru.torbetra.messenger.analytics.viewer.userway

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.messenger.analytics.base.userway.parameter.asUserWayParam
import ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics
import ru.torbetra.messenger.analytics.viewer.userway.event.MessengersChatFileDownloadClickUserWayEvent
import ru.torbetra.messenger.core.domain.model.ChatMessage

/**
 * [AttachmentViewerAnalytics] implementation for UserWay usecase
 *
 * @see [ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics]
 * @see [ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalyticsImpl]
 */
@ScreenScope
class AttachmentViewerAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
) : AttachmentViewerAnalytics {

    override fun sendChatFileDownloadClickEvent(fileType: ChatMessage.Remote.Attachment.FileType) {
        // A new event is built for every click from the converted file type.
        analyticsTracker.send(
            event = MessengersChatFileDownloadClickUserWayEvent(fileType.asUserWayParam()),
        )
    }

}
