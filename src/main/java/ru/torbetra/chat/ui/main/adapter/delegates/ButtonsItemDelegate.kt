/*
 * Builds the adapter delegate for button blocks in the chat list, which render through Compose
 * instead of a view binding.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.torbetra.chat.ui.main.model.item.ButtonsItem
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.view.ButtonsBlock
import ru.torbetra.design.compose.TutuTheme

internal fun buttonsItemDelegate(
    onButtonClick: (String) -> Unit,
    onReviewButtonClick: (String) -> Unit
): AdapterDelegate<List<ChatListItem>> = chatListItemAdapterDelegate<ButtonsItem> {
    // Each bind replaces the view's content with a ButtonsBlock for the current item, wrapped in
    // TutuTheme and given both click callbacks.
    bind { composeView.setContent { TutuTheme { ButtonsBlock(item, onButtonClick, onReviewButtonClick) } } }
}
