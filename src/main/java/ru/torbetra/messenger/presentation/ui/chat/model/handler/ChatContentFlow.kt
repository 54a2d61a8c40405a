/*
 * Adapts the stream of chat content states into ChatContentUpdated events. The source is collected
 * anew on every collection, and each state is wrapped through ChatContentCollector.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.chat.ChatContentState
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ChatContentFlow(private val source: Flow<ChatContentState>) :
    Flow<ChatEvent.Domain.ChatContentUpdated> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain.ChatContentUpdated>) {
        source.collect(ChatContentCollector(collector))
    }
}
