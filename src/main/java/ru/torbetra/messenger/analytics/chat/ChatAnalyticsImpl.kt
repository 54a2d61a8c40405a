/*
 * Implements the chat analytics contract by forwarding every event, with its arguments unchanged,
 * to ChatAnalyticsUserWaySource. Each method wraps that call in a lambda handed to send, inherited
 * from AnalyticsSender, which is built from the injected MessengerAnalyticsScope. When and where
 * the event is delivered is therefore decided by send, not here. The class keeps no state besides
 * the user-way source, so nothing here deduplicates, reorders or filters calls.
 */
package ru.torbetra.messenger.analytics.chat

import javax.inject.Inject
import ru.torbetra.messenger.analytics.base.AnalyticsSender
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope
import ru.torbetra.messenger.analytics.chat.userway.ChatAnalyticsUserWaySource
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.solution.MessengerSolutionConfig

/**
 * Built by injection: analyticsScope goes only to the AnalyticsSender superclass, while
 * userWaySource is the sole receiver of every event.
 */
class ChatAnalyticsImpl @Inject constructor(
    analyticsScope: MessengerAnalyticsScope,
    private val userWaySource: ChatAnalyticsUserWaySource
) : AnalyticsSender(analyticsScope), ChatAnalytics {

    override fun sendChatOpenEvent(messengerOpeningSource: MessengerSolutionConfig.OpeningSource) {
        // The user-way call is passed as a lambda instead of being made directly, so it runs only
        // when send invokes it.
        send {
            userWaySource.sendChatOpenEvent(messengerOpeningSource)
        }
    }

    override fun sendChatLoadErrorEvent() {
        send {
            userWaySource.sendChatLoadErrorEvent()
        }
    }

    override fun sendMessagesLoadErrorEvent() {
        send {
            userWaySource.sendMessagesLoadErrorEvent()
        }
    }

    override fun sendChatLoadRefreshClick() {
        send {
            userWaySource.sendChatLoadRefreshClick()
        }
    }

    override fun sendMessagesLoadRefreshClick() {
        send {
            userWaySource.sendMessagesLoadRefreshClick()
        }
    }

    override fun sendChatCloseClickEvent() {
        send {
            userWaySource.sendChatCloseClickEvent()
        }
    }

    override fun sendChatAddFileClickEvent() {
        send {
            userWaySource.sendChatAddFileClickEvent()
        }
    }

    override fun sendChatTextMessageSentEvent(syncId: String) {
        send {
            userWaySource.sendChatTextMessageSentEvent(syncId)
        }
    }

    override fun sendChatTextMessageReceivedEvent(
        messageId: String,
        senderType: ChatMessage.Remote.SenderInfo.Type,
        hasButtons: Boolean
    ) {
        send {
            userWaySource.sendChatTextMessageReceivedEvent(messageId, senderType, hasButtons)
        }
    }

    override fun sendChatTextMessageError(syncId: String) {
        send {
            userWaySource.sendChatTextMessageError(syncId)
        }
    }

    override fun sendChatAttachmentMessageSentEvent(syncId: String, type: ChatMessage.OutgoingAttachment.Type) {
        send {
            userWaySource.sendChatAttachmentMessageSentEvent(syncId, type)
        }
    }

    /**
     * The file type parameter is named type here but fileType in the interface, so named arguments
     * must use fileType when called through ChatAnalytics and type when called on this class.
     */
    override fun sendChatAttachmentMessageReceivedEvent(
        messageId: String,
        type: ChatMessage.Remote.Attachment.FileType,
        senderType: ChatMessage.Remote.SenderInfo.Type
    ) {
        send {
            userWaySource.sendChatAttachmentMessageReceivedEvent(messageId, type, senderType)
        }
    }

    override fun sendChatAttachmentMessageError(syncId: String, type: ChatMessage.OutgoingAttachment.Type) {
        send {
            userWaySource.sendChatAttachmentMessageError(syncId, type)
        }
    }

    override fun sendChatLinkClickEvent() {
        send {
            userWaySource.sendChatLinkClickEvent()
        }
    }

    override fun sendImageOpenClickEvent() {
        send {
            userWaySource.sendImageOpenClickEvent()
        }
    }

    override fun sendFileOpenClickEvent() {
        send {
            userWaySource.sendFileOpenClickEvent()
        }
    }

    override fun sendChatButtonClickEvent(messageId: String, buttonName: String) {
        send {
            userWaySource.sendChatButtonClickEvent(messageId, buttonName)
        }
    }
}
