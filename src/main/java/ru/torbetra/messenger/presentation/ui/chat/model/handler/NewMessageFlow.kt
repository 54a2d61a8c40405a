/*
 * Adapts the stream of incoming remote chat messages into MessageReceived events. The source is
 * collected anew on every collection, and each message is wrapped through NewMessageCollector.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class NewMessageFlow(private val source: Flow<ChatMessage.Remote>) :
    Flow<ChatEvent.Domain.MessageInteraction.MessageReceived> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain.MessageInteraction.MessageReceived>) {
        source.collect(NewMessageCollector(collector))
    }
}
