/*
 * Describes every change to the chat message list: single items that arrive, wait, fail, are
 * delivered or dropped, and pages of history inserted after or before an anchor message id.
 */
package ru.torbetra.chat.ui.main.model.state

import ru.torbetra.chat.ui.main.model.item.ChatListItem

sealed class MessageEvent {

    data class Incoming(
        val item: ChatListItem
    ) : MessageEvent()

    data class Append(
        val newItems: List<ChatListItem>,
        val fromMessageId: String?
    ) : MessageEvent()

    /**
     * Unlike Append, it also carries the read-only flag, which the reducer copies into the list
     * state.
     */
    data class Prepend(
        val newItems: List<ChatListItem>,
        val fromMessageId: String?,
        val isChatReadOnly: Boolean
    ) : MessageEvent()

    data class Pending(
        val item: ChatListItem
    ) : MessageEvent()

    data class Error(
        val item: ChatListItem
    ) : MessageEvent()

    data class Deliver(
        val item: ChatListItem
    ) : MessageEvent()

    data class RemovePending(
        val itemId: String
    ) : MessageEvent()
}
