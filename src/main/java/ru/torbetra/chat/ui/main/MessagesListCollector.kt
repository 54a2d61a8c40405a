/*
 * Turns a stream of ChatViewState into list items: each state's listState is built by the view
 * model's messagesListBuilder and passed on.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.state.ChatViewState

internal class MessagesListCollector(
    private val collector: FlowCollector<List<ChatListItem>>,
    private val viewModel: ChatViewModel
) : FlowCollector<ChatViewState> {
    /**
     * Every state rebuilds the whole list, even when only other fields changed.
     */
    override suspend fun emit(value: ChatViewState) = value
        .listState
        .let { viewModel.messagesListBuilder.listFrom(it) }
        .let { collector.emit(it) }
}
