/*
 * Adapts the chats list stream into ChatsListReceived events. The source is collected anew on
 * every collection, and the wrapping is left to ChatsListCollector.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ChatsListFlow(private val source: Flow<ChatsList>) :
    Flow<ChatEvent.Domain.ChatsListReceived> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain.ChatsListReceived>) {
        source.collect(ChatsListCollector(collector))
    }
}
