/*
 * Emits one ChatsListReceived event downstream for every ChatsList the source produces, passing
 * the list through unchanged and in order.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ChatsListCollector(private val downstream: FlowCollector<ChatEvent.Domain.ChatsListReceived>) :
    FlowCollector<ChatsList> {
    override suspend fun emit(value: ChatsList) {
        downstream.emit(ChatEvent.Domain.ChatsListReceived(value))
    }
}
