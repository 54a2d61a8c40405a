/*
 * Implements attachment viewer analytics by handing each event to the UserWay source inside the
 * send helper inherited from AnalyticsSender, which is built with the messenger analytics scope.
 * The UserWay source implements the same interface, so this class adds only the scope handling
 * around it.
 */
package ru.torbetra.messenger.analytics.viewer

import javax.inject.Inject

import ru.torbetra.messenger.analytics.base.AnalyticsSender
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope
import ru.torbetra.messenger.analytics.viewer.userway.AttachmentViewerAnalyticsUserWaySource
import ru.torbetra.messenger.core.domain.model.ChatMessage

/**
 * Analytics implementation. Side sources:
 * [ru.torbetra.messenger.analytics.viewer.userway.AttachmentViewerAnalyticsUserWaySource]
 *
 * @see [ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics]
 */
class AttachmentViewerAnalyticsImpl @Inject constructor(
    analyticsScope: MessengerAnalyticsScope,
    private val userWaySource: AttachmentViewerAnalyticsUserWaySource,
) : AnalyticsSender(analyticsScope), AttachmentViewerAnalytics {

    override fun sendChatFileDownloadClickEvent(
        fileType: ChatMessage.Remote.Attachment.FileType
    ) {
        // The call is passed as a lambda rather than made directly, so the base class's send
        // decides when and where the UserWay tracking runs.
        send { userWaySource.sendChatFileDownloadClickEvent(fileType) }
    }

}
