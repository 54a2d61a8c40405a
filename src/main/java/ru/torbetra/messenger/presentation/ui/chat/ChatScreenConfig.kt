/*
 * Serializable holder for a chat id, its Chat.Type and a title string.
 */
package ru.torbetra.messenger.presentation.ui.chat

import java.io.Serializable
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatId

class ChatScreenConfig(
    val id: ChatId,
    val type: Chat.Type,
    val title: String,
) : Serializable
