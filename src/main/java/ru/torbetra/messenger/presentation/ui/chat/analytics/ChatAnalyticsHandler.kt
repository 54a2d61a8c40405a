/*
 * Turns chat screen state transitions into analytics calls. As a TransitionListener it receives
 * every Transition, reads the event in it, and forwards a matching ChatAnalytics call; events not
 * listed fall to an empty branch and send nothing. Socket errors and reload clicks go through
 * private helpers that choose the call from the error kind or from the screen status stored in the
 * transition. Apart from the injected config and analytics, the handler holds no state, so each
 * transition is judged on its own.
 */
package ru.torbetra.messenger.presentation.ui.chat.analytics

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.Transition
import ru.torbetra.foundation.presentation.elm.TransitionListener
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.chat.ChatAnalytics
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState
import ru.torbetra.messenger.solution.MessengerSolutionConfig

@ScreenScope
class ChatAnalyticsHandler @Inject constructor(
    private val messengerSolutionConfig: MessengerSolutionConfig,
    private val analytics: ChatAnalytics,
) : TransitionListener {

    override fun onTransition(transition: Transition) {
        // The opening source sent for ChatConfigReceived comes from the solution config rather
        // than the event, so every config received reports the same source.
        when (val event = transition.event) {
            is ChatEvent.Domain.ChatConfigReceived ->
                analytics.sendChatOpenEvent(messengerSolutionConfig.openingSource)

            is ChatEvent.Domain.OnSocketError ->
                handleSocketError(event.error)

            is ChatEvent.Ui.Close ->
                analytics.sendChatCloseClickEvent()

            is ChatEvent.Ui.ReloadButtonClicked ->
                handleReloadButtonClick((transition.state as ChatScreenState).status)

            is ChatEvent.Ui.AddAttachmentClicked ->
                analytics.sendChatAddFileClickEvent()

            is ChatEvent.Ui.LinkInsideMessageClicked ->
                analytics.sendChatLinkClickEvent()

            is ChatEvent.Ui.AttachmentClicked ->
                when (event.type) {
                    // Only IMAGE and FILE attachments are reported; any other type reaches the
                    // empty branch.
                    ChatContentItemUiModel.Message.Attachment.Type.IMAGE -> analytics.sendImageOpenClickEvent()
                    ChatContentItemUiModel.Message.Attachment.Type.FILE -> analytics.sendFileOpenClickEvent()
                    else -> {}
                }

            is ChatEvent.Domain.MessageInteraction.TextMessageSending ->
                analytics.sendChatTextMessageSentEvent(syncId = event.syncId.value.value)

            is ChatEvent.Domain.MessageInteraction.AttachmentSending ->
                analytics.sendChatAttachmentMessageSentEvent(
                    syncId = event.syncId.value.value,
                    type = event.type,
                )

            is ChatEvent.Domain.MessageInteraction.AttachmentSendingError ->
                analytics.sendChatAttachmentMessageError(
                    syncId = event.syncId.value.value,
                    type = event.type,
                )

            is ChatEvent.Domain.MessageInteraction.MessageReceived -> {
                // Only the first attachment's fileType is sent, so a message with an image then a
                // file counts as an image message; a null attachment list means the message is
                // reported as text.
                val attachment = event.message.attachments?.first()
                if (attachment != null) {
                    analytics.sendChatAttachmentMessageReceivedEvent(
                        messageId = event.message.id.value.value,
                        fileType = attachment.fileType,
                        senderType = event.message.senderInfo.type,
                    )
                } else {
                    // Text messages also record hasButtons, which is true whenever the buttons
                    // list is non-null, even if it is empty.
                    analytics.sendChatTextMessageReceivedEvent(
                        messageId = event.message.id.value.value,
                        senderType = event.message.senderInfo.type,
                        hasButtons = event.message.buttons != null,
                    )
                }
            }

            is ChatEvent.Ui.ActionButtonClicked -> {
                // FORM buttons are skipped, so only other action types send a click with the
                // message id and button text.
                if (event.button.actionType != ChatContentItemUiModel.Message.Button.ActionType.FORM) {
                    analytics.sendChatButtonClickEvent(
                        messageId = event.messageId.value,
                        buttonName = event.text.value,
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Connection, GetChatConfig and GetChats failures all count as one chat load error, while
     * GetMessages is reported on its own; send failures pass their syncId so they can be matched
     * with the sending events logged in onTransition.
     */
    private fun handleSocketError(event: SocketError) {
        when (event) {
            is SocketError.GetMessages ->
                analytics.sendMessagesLoadErrorEvent()

            is SocketError.GetChatConfig,
            is SocketError.Connection,
            is SocketError.GetChats,
            ->
                analytics.sendChatLoadErrorEvent()

            is SocketError.SendTextMessage ->
                analytics.sendChatTextMessageError(syncId = event.syncId.value.value)

            is SocketError.SendAttachmentMessage ->
                analytics.sendChatAttachmentMessageError(
                    syncId = event.syncId.value.value,
                    type = event.attachmentType,
                )

            else -> {}
        }
    }

    /**
     * Reports a refresh only when the status carried by the transition is an Error; any other
     * status sends nothing.
     */
    private fun handleReloadButtonClick(currentChatStatus: ChatScreenState.Status) {
        if (currentChatStatus is ChatScreenState.Status.Error) {
            when (currentChatStatus.type) {
                // These three error types are grouped the same way handleSocketError groups load
                // errors, so a refresh click lines up with the error event that preceded it.
                ChatScreenState.Status.Error.Type.CONNECTION,
                ChatScreenState.Status.Error.Type.GET_CHAT_CONFIG,
                ChatScreenState.Status.Error.Type.GET_CHATS_LIST,
                ->
                    analytics.sendChatLoadRefreshClick()

                // Message load failures get their own refresh event; any remaining error type
                // reaches the empty branch and is not reported.
                ChatScreenState.Status.Error.Type.GET_MESSAGES ->
                    analytics.sendMessagesLoadRefreshClick()

                else -> {}
            }
        }
    }
}
