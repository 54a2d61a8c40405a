/*
 * Immutable snapshot of the chat screen, holding connection status, the message list and
 * visibility flags, whose defaults describe a fresh, empty screen that is still connecting.
 */
package ru.torbetra.chat.ui.main.model.state

import java.util.LinkedHashMap
import ru.torbetra.chat.ui.main.model.item.ChatListItem

data class ChatViewState(
    val connectionState: ConnectionState = ConnectionState.Connecting,
    val listState: ListState = ListState(),
    val showMessageInput: Boolean = true,
    val showBdui: Boolean = false
) {
    /**
     * Both ids take the first and last entries of sentItems in its iteration order, so they are
     * null while it is empty, and pendingItems are never consulted.
     */
    val oldestMessageId get() = listState.sentItems.values.firstOrNull()?.id
    val newestMessageId get() = listState.sentItems.values.lastOrNull()?.id

    data class ListState(
        val sentItems: LinkedHashMap<String, ChatListItem> = LinkedHashMap(),
        val pendingItems: LinkedHashMap<String, ChatListItem> = LinkedHashMap(),
        val canPaginate: Boolean = false,
        val isInitialized: Boolean = false,
        val showGreet: Boolean = false,
        val showReadOnlyWarning: Boolean = false
    )

    sealed class ConnectionState {
        data object Connecting : ConnectionState()
        data object Connected : ConnectionState()
    }
}
