package ru.torbetra.chat.ui.main.mapper

import ru.torbetra.chat.core.domain.model.PendingMessage
import ru.torbetra.chat.ui.main.model.item.ChatListItem

interface PendingMessageMapper {

    fun map(message: PendingMessage): ChatListItem

    /**
     * Turns a pending row back into its message, or null for any other row.
     */
    fun map(message: ChatListItem): PendingMessage?
}
