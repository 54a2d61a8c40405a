/*
 * Marks whether a chat message item was received or sent.
 */
package ru.torbetra.chat.ui.main.model.item

enum class MessageItemType {
    INCOMING, OUTGOING
}
