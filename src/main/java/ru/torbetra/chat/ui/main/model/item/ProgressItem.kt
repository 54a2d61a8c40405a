package ru.torbetra.chat.ui.main.model.item

/**
 * The loading row at the top of the list while older messages are fetched.
 */
internal data class ProgressItem(
    override val id: String,
) : ChatListItem
