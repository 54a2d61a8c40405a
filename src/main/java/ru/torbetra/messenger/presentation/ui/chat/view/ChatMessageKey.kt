/*
 * Gives each chat list item a key equal to its id, ignoring the index.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private class ChatMessageKey : (
    Int,
    ChatContentItemUiModel
) -> Any {

    override fun invoke(index: Int, item: ChatContentItemUiModel): Any =
        item.id
}
