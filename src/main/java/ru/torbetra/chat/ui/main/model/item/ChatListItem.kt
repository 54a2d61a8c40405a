package ru.torbetra.chat.ui.main.model.item

/**
 * One row of the chat list; the id tells rows apart when the list is diffed.
 */
interface ChatListItem {
    val id: String
}
