/*
 * Builds the delegate for the loading row in the chat list. Its layout is fixed, so the bind step
 * sets nothing.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.chat.ui.databinding.CtsnItemProgressBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.ProgressItem

internal fun progressItemDelegate(): AdapterDelegate<List<ChatListItem>> =
    chatListItemAdapterDelegate<ProgressItem, CtsnItemProgressBinding>(
        CtsnItemProgressBinding::inflate,
    ) {
        bind { }
    }
