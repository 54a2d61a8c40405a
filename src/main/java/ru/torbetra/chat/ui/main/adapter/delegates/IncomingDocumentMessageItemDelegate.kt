/*
 * Builds the adapter delegate for incoming sent documents, shown as a left-side bubble with an
 * underlined file name and a time. Tapping the bubble passes the bound item to documentClick, and
 * the predicate below decides which items land here.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import android.graphics.Paint

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.torbetra.chat.ui.databinding.CtsnItemLeftDocumentBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.DocumentMessageItem
import ru.torbetra.chat.ui.main.model.item.MessageItemType
import ru.torbetra.foundation.presentation.model.setText

internal fun incomingDocumentMessageItemDelegate(
    documentClick: (item: DocumentMessageItem.Sent) -> Unit
): AdapterDelegate<List<ChatListItem>> =
    chatListItemAdapterDelegate<DocumentMessageItem.Sent, CtsnItemLeftDocumentBubbleBinding>(
        CtsnItemLeftDocumentBubbleBinding::inflate,
        ::incomingDocumentMessageItem
    ) {
        // The underline is added here rather than in bind, and the flag is OR-ed in so existing
        // paint flags stay.
        binding.lbDocName.paintFlags = binding.lbDocName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // item is read when the click happens, so the callback receives whichever document is
        // bound at that moment.
        binding.lbDocBubbleWrap.setOnClickListener { documentClick.invoke(item) }

        bind {
            binding.lbDocName.text = item.data.name
            binding.lbDocTime.setText(item.time)
        }
    }

/**
 * Both conditions must hold: a Sent document whose type is INCOMING, so outgoing documents fail
 * this check.
 */
private fun incomingDocumentMessageItem(
    item: ChatListItem,
    items: List<ChatListItem>,
    position: Int
): Boolean =
    item is DocumentMessageItem.Sent && item.type == MessageItemType.INCOMING
