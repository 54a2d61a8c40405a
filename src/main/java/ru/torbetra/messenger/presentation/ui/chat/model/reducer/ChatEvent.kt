/*
 * Defines every event a chat reducer can receive, as one sealed hierarchy split into two branches:
 * Domain events that carry data-layer results (connection state, socket errors, chats, config,
 * content and per-message send progress) and Ui events that carry user actions. Because the
 * hierarchy is sealed, a `when` over ChatEvent or either branch can be exhaustive without an else
 * branch.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.chat.ChatContentState
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

sealed interface ChatEvent {

    // region Domain events
    sealed interface Domain : ChatEvent {
        /**
         * Groups the per-message outcomes, sending, failing or receiving, so they can be matched
         * apart from chat-wide domain updates.
         */
        sealed interface MessageInteraction : Domain {
            /**
             * Sending and failure events both pair the SyncId with the attachment type, so one
             * outgoing attachment can be tracked from send to error.
             */
            data class AttachmentSending(
                val syncId: SyncId,
                val type: ChatMessage.OutgoingAttachment.Type,
            ) : MessageInteraction
            data class AttachmentSendingError(
                val syncId: SyncId,
                val type: ChatMessage.OutgoingAttachment.Type,
            ) : MessageInteraction
            data class MessageReceived(val message: ChatMessage.Remote) : MessageInteraction
            @JvmInline
            value class TextMessageSending(val syncId: SyncId) : MessageInteraction
            /**
             * Carries no file details, so only the fact that a file was too big is reported.
             */
            data object TooBigFileSizeError : MessageInteraction
        }
        @JvmInline
        value class OnSocketError(val error: SocketError) : Domain
        @JvmInline
        value class ChatsListReceived(val chatsList: ChatsList) : Domain
        @JvmInline
        value class ChatConfigReceived(val config: ChatConfig) : Domain
        @JvmInline
        value class ChatContentUpdated(
            val contentState: ChatContentState
        ) : Domain
        @JvmInline
        value class ConnectionStatusUpdated(val status: MessengerConnectionStatus) : Domain
    }
    // endregion

    // region UI events
    sealed interface Ui : ChatEvent {
        @JvmInline
        value class SendMessage(val text: NonEmptyString) : Ui
        @JvmInline
        value class SendAttachment(val uri: String) : Ui
        /**
         * Takes the sync id as a NonEmptyString rather than the SyncId type used by the domain
         * events above.
         */
        @JvmInline
        value class RetrySendClicked(val syncId: NonEmptyString) : Ui
        data class AttachmentClicked(
            val id: NonEmptyString,
            val type: ChatContentItemUiModel.Message.Attachment.Type,
        ) : Ui
        data class ActionButtonClicked(
            val messageId: NonEmptyString,
            val text: NonEmptyString,
            val button: ChatContentItemUiModel.Message.Button,
        ) : Ui
        data object AddAttachmentClicked : Ui
        /**
         * The index is a plain Int with no range check in this type.
         */
        @JvmInline
        value class MessageShown(val messageIndex: Int) : Ui
        data object ReloadButtonClicked : Ui
        data object LinkInsideMessageClicked : Ui
        data object RateFormScreenSendRates : Ui
        data object Close : Ui
    }
    // endregion
}
