/*
 * Marks whether a chat message item was received or sent.
 */
package ru.torbetra.chat.ui.main.model.item

internal enum class MessageItemType {
    INCOMING, OUTGOING
}
