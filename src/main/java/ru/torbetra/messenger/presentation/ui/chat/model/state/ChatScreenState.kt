/*
 * Holds the chat screen's whole state as one immutable value: optional configs, loaded messages, a
 * pagination flag and a load status. A default instance has no configs, no messages, pagination
 * off and a Loading status.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state

import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.presentation.ui.chat.ChatScreenConfig

data class ChatScreenState(
    val screenConfig: ChatScreenConfig? = null,
    val chatConfig: ChatConfig? = null,
    val chatMessages: List<ChatMessage> = emptyList(),
    val isPaginationAvailable: Boolean = false,
    val status: Status = Status.Loading,
) {

    sealed interface Status {
        @JvmInline
        value class Error(val type: Type) : Status {

            /**
             * Names which request or connection step failed.
             */
            enum class Type {
                CONNECTION,
                GET_MESSAGES,
                GET_CHAT_CONFIG,
                GET_CHATS_LIST
            }
        }

        data object Loading : Status
        data object Loaded : Status
    }
}
