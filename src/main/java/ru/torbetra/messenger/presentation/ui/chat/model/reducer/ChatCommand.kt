/*
 * Declares a closed set of command values, each either a payload-free singleton or an immutable
 * holder of the inputs that one command needs. Because the interface is sealed, a `when` over
 * ChatCommand can be checked for exhaustiveness.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.core.domain.model.chat.ChatId

sealed interface ChatCommand {
    data object Connect : ChatCommand

    data object SubscribeToSocketErrors : ChatCommand

    data object SubscribeToConnectionStatus : ChatCommand

    /**
     * A value class may hold only one property, so commands that need more than one field are data
     * classes instead.
     */
    @JvmInline
    value class RequestChatConfig(
        val chatType: Chat.Type,
    ) : ChatCommand

    data object RequestChatsList : ChatCommand

    @JvmInline
    value class RequestFirstMessages(
        val chatId: ChatId,
    ) : ChatCommand

    data class SetMessageShown(
        val chatId: ChatId,
        val messageIndex: Int,
    ) : ChatCommand

    /**
     * The size limit, given in megabytes, and the allowed attachment types are carried with the
     * command alongside the file's URI string.
     */
    data class SendAttachment(
        val chatId: ChatId,
        val userAttachmentMaxLengthMb: Int,
        val supportedAttachmentsMimeTypes: ChatConfig.UserValidAttachments,
        val fileUriString: String,
    ) : ChatCommand

    data class SendMessage(
        val chatId: ChatId,
        val text: NonEmptyString,
    ) : ChatCommand

    data object SubscribeOnNewMessage : ChatCommand

    data object SubscribeOnChatConfig : ChatCommand

    data object SubscribeToChatsList : ChatCommand

    data object SubscribeOnChatContent : ChatCommand

    data class RetrySend(
        val chatId: ChatId,
        val syncId: SyncId,
    ) : ChatCommand
}
