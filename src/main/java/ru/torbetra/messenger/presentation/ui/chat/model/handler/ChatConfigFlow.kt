/*
 * Adapts the chat config stream into ChatConfigReceived events. The source is collected anew on
 * every collection, and each config is wrapped through ChatConfigCollector.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ChatConfigFlow(private val source: Flow<ChatConfig>) :
    Flow<ChatEvent.Domain.ChatConfigReceived> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain.ChatConfigReceived>) {
        source.collect(ChatConfigCollector(collector))
    }
}
