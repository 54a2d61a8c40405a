/*
 * Builds the adapter delegate that shows automatic text messages as a left-side text bubble. It
 * inflates the bubble layout and, on bind, fills its text and time labels from the item's value
 * and time.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.torbetra.chat.ui.databinding.CtsnItemLeftTextBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.foundation.presentation.model.setText

internal fun automaticTextMessageItemDelegate(): AdapterDelegate<List<ChatListItem>> =
    chatListItemAdapterDelegate<TextMessageItem.Automatic, CtsnItemLeftTextBubbleBinding>(
        CtsnItemLeftTextBubbleBinding::inflate,
        ::automaticTextMessageItem
    ) {
        bind {
            binding.lbText.setText(item.value)
            binding.lbTextTime.setText(item.time)
        }
    }

/**
 * Matches by type alone: the list and position are ignored, so every Automatic text message item
 * uses this bubble.
 */
private fun automaticTextMessageItem(
    item: ChatListItem,
    items: List<ChatListItem>,
    position: Int
): Boolean =
    item is TextMessageItem.Automatic
