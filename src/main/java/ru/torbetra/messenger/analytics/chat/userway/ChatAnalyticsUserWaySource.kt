/*
 * Turns chat-screen analytics callbacks from ChatAnalytics into UserWay events and passes each one
 * to the injected UserWayAnalyticsTracker. Every method builds one event object from the event
 * package, wrapping raw strings and domain enums into UserWay param types, and sends it at once.
 * The class holds no state beyond the tracker, so calls may arrive in any order and each one makes
 * exactly one send call.
 */
package ru.torbetra.messenger.analytics.chat.userway

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatFileTypeUserWayParam
import ru.torbetra.messenger.analytics.base.userway.parameter.ChatMessageTypeUserWayParam
import ru.torbetra.messenger.analytics.base.userway.parameter.asUserWayParam
import ru.torbetra.messenger.analytics.chat.ChatAnalytics
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatAddFileClickUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatButtonClickUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatCloseClickUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatErrorUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatFileOpenClickUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatLinkClickUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatMessageErrorUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatMessageSentUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatOpenUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.event.MessengersChatRefreshClickUserWayEvent
import ru.torbetra.messenger.analytics.chat.userway.param.ChatButtonNameUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatErrorBlockUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatMessageIdUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatMessageSenderUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.ChatSourceUserWayParam
import ru.torbetra.messenger.analytics.chat.userway.param.asUserWayParam
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.solution.MessengerSolutionConfig

/**
 * Implements ChatAnalytics by delegating every callback to the tracker, and is marked ScreenScope
 * for the injector.
 */
@ScreenScope
class ChatAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker
) : ChatAnalytics {

    /**
     * Passes the opening source's value string through unchanged as the chat source param of a
     * SPECIAL-type open event.
     */
    override fun sendChatOpenEvent(messengerOpeningSource: MessengerSolutionConfig.OpeningSource) {
        analyticsTracker.send(
            MessengersChatOpenUserWayEvent(
                ChatSourceUserWayParam(messengerOpeningSource.value.value)
            )
        )
    }

    /**
     * Chat load failures and message load failures share one error event, and only the block param
     * tells them apart: Chat here and Messages in the next method.
     */
    override fun sendChatLoadErrorEvent() {
        analyticsTracker.send(
            MessengersChatErrorUserWayEvent(
                ChatErrorBlockUserWayParam.Chat
            )
        )
    }

    override fun sendMessagesLoadErrorEvent() {
        analyticsTracker.send(
            MessengersChatErrorUserWayEvent(
                ChatErrorBlockUserWayParam.Messages
            )
        )
    }

    /**
     * Refresh clicks reuse the same ChatErrorBlockUserWayParam values as the error events, so a
     * refresh can be paired with the error block it retried.
     */
    override fun sendChatLoadRefreshClick() {
        analyticsTracker.send(
            MessengersChatRefreshClickUserWayEvent(ChatErrorBlockUserWayParam.Chat)
        )
    }

    override fun sendMessagesLoadRefreshClick() {
        analyticsTracker.send(
            MessengersChatRefreshClickUserWayEvent(ChatErrorBlockUserWayParam.Messages)
        )
    }

    /**
     * Close, add-file and link clicks carry no params, because their event classes pass only a
     * name and the ACTION type.
     */
    override fun sendChatCloseClickEvent() {
        analyticsTracker.send(MessengersChatCloseClickUserWayEvent())
    }

    override fun sendChatAddFileClickEvent() {
        analyticsTracker.send(MessengersChatAddFileClickUserWayEvent())
    }

    /**
     * Outgoing text uses the client syncId as the message id and always sets the sender to User
     * and the type to Text.
     */
    override fun sendChatTextMessageSentEvent(syncId: String) {
        analyticsTracker.send(
            MessengersChatMessageSentUserWayEvent(
                ChatMessageIdUserWayParam(syncId),
                ChatMessageSenderUserWayParam.User,
                ChatMessageTypeUserWayParam.Text
            )
        )
    }

    /**
     * Received messages go out under the same message-sent event as outgoing ones. The sender
     * param comes from the remote sender type, so it can differ from User, and that is what
     * separates the two cases.
     */
    override fun sendChatTextMessageReceivedEvent(
        messageId: String,
        senderType: ChatMessage.Remote.SenderInfo.Type,
        hasButtons: Boolean
    ) {
        analyticsTracker.send(
            MessengersChatMessageSentUserWayEvent(
                ChatMessageIdUserWayParam(messageId),
                senderType.asUserWayParam(),
                if (hasButtons) {
                    // This is chosen when hasButtons is true; with false the else branch reports
                    // plain Text. For example, a bot reply with two buttons gives TextWithButtons.
                    ChatMessageTypeUserWayParam.TextWithButtons
                } else {
                    ChatMessageTypeUserWayParam.Text
                }
            )
        )
    }

    /**
     * Text send failures use the error event with the same id, sender and type params as
     * sendChatTextMessageSentEvent, so the two can be matched by syncId.
     */
    override fun sendChatTextMessageError(syncId: String) {
        analyticsTracker.send(
            MessengersChatMessageErrorUserWayEvent(
                ChatMessageIdUserWayParam(syncId),
                ChatMessageSenderUserWayParam.User,
                ChatMessageTypeUserWayParam.Text
            )
        )
    }

    /**
     * Two asUserWayParam extensions are imported, and Kotlin picks the one whose receiver matches
     * type. Its result has to be a ChatMessageTypeUserWayParam to fit the event's third argument.
     */
    override fun sendChatAttachmentMessageSentEvent(
        syncId: String,
        type: ChatMessage.OutgoingAttachment.Type
    ) {
        analyticsTracker.send(
            MessengersChatMessageSentUserWayEvent(
                ChatMessageIdUserWayParam(syncId),
                ChatMessageSenderUserWayParam.User,
                type.asUserWayParam()
            )
        )
    }

    /**
     * Here the arguments come as fileType before senderType, unlike the text variant, but the
     * event still gets sender second and type third.
     */
    override fun sendChatAttachmentMessageReceivedEvent(
        messageId: String,
        fileType: ChatMessage.Remote.Attachment.FileType,
        senderType: ChatMessage.Remote.SenderInfo.Type
    ) {
        analyticsTracker.send(
            MessengersChatMessageSentUserWayEvent(
                ChatMessageIdUserWayParam(messageId),
                senderType.asUserWayParam(),
                fileType.asUserWayParam()
            )
        )
    }

    /**
     * This mirrors sendChatAttachmentMessageSentEvent, so a failed attachment and its sent event
     * carry the same id, User sender and type params.
     */
    override fun sendChatAttachmentMessageError(
        syncId: String,
        type: ChatMessage.OutgoingAttachment.Type
    ) {
        analyticsTracker.send(
            MessengersChatMessageErrorUserWayEvent(
                ChatMessageIdUserWayParam(syncId),
                ChatMessageSenderUserWayParam.User,
                type.asUserWayParam()
            )
        )
    }

    override fun sendChatLinkClickEvent() {
        analyticsTracker.send(MessengersChatLinkClickUserWayEvent())
    }

    /**
     * Image opens and file opens share one event, told apart only by the Photo or File param from
     * the base parameter package.
     */
    override fun sendImageOpenClickEvent() {
        analyticsTracker.send(
            MessengersChatFileOpenClickUserWayEvent(ChatFileTypeUserWayParam.Photo)
        )
    }

    override fun sendFileOpenClickEvent() {
        analyticsTracker.send(
            MessengersChatFileOpenClickUserWayEvent(ChatFileTypeUserWayParam.File)
        )
    }

    /**
     * Both raw strings are wrapped unchanged, so the button name is reported exactly as the caller
     * gives it.
     */
    override fun sendChatButtonClickEvent(messageId: String, buttonName: String) {
        analyticsTracker.send(
            MessengersChatButtonClickUserWayEvent(
                ChatMessageIdUserWayParam(messageId),
                ChatButtonNameUserWayParam(buttonName)
            )
        )
    }
}
