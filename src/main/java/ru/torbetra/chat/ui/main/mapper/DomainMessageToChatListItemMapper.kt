/*
 * Contract for turning one domain Message into one row of the chat list.
 */
package ru.torbetra.chat.ui.main.mapper

import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.ui.main.model.item.ChatListItem

interface DomainMessageToChatListItemMapper {

    fun map(message: Message): ChatListItem
}
