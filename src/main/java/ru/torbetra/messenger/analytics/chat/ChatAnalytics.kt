/*
 * Declares the chat screen's analytics events as one method per user action or load outcome, all
 * returning nothing so callers fire and forget. Outgoing messages are identified by a syncId plus
 * attachment type, while received ones carry the server messageId with sender and file details.
 */
package ru.torbetra.messenger.analytics.chat

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.solution.MessengerSolutionConfig

@ScreenScope
interface ChatAnalytics {

    fun sendChatOpenEvent(messengerOpeningSource: MessengerSolutionConfig.OpeningSource)
    fun sendChatLoadErrorEvent()
    fun sendMessagesLoadErrorEvent()
    fun sendChatLoadRefreshClick()
    fun sendMessagesLoadRefreshClick()
    fun sendChatCloseClickEvent()
    fun sendChatAddFileClickEvent()

    // text message
    fun sendChatTextMessageSentEvent(syncId: String)
    /**
     * Received events are keyed by messageId instead of syncId; hasButtons records whether the
     * message carries buttons.
     */
    fun sendChatTextMessageReceivedEvent(
        messageId: String,
        senderType: ChatMessage.Remote.SenderInfo.Type,
        hasButtons: Boolean
    )

    fun sendChatTextMessageError(syncId: String)

    // attachment
    fun sendChatAttachmentMessageSentEvent(syncId: String, type: ChatMessage.OutgoingAttachment.Type)

    fun sendChatAttachmentMessageReceivedEvent(
        messageId: String,
        fileType: ChatMessage.Remote.Attachment.FileType,
        senderType: ChatMessage.Remote.SenderInfo.Type,
    )

    /**
     * Takes the same arguments as the matching sent event, so a failure can be paired with its
     * send by syncId.
     */
    fun sendChatAttachmentMessageError(syncId: String, type: ChatMessage.OutgoingAttachment.Type)

    // other
    fun sendChatLinkClickEvent()
    fun sendImageOpenClickEvent()
    fun sendFileOpenClickEvent()
    fun sendChatButtonClickEvent(messageId: String, buttonName: String)
}
