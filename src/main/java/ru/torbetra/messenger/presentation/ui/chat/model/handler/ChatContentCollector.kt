/*
 * Emits one ChatContentUpdated event downstream for every ChatContentState from the source,
 * passing the state through unchanged and suspending until it is handled.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.chat.ChatContentState
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ChatContentCollector(private val downstream: FlowCollector<ChatEvent.Domain.ChatContentUpdated>) :
    FlowCollector<ChatContentState> {
    override suspend fun emit(value: ChatContentState) {
        downstream.emit(ChatEvent.Domain.ChatContentUpdated(value))
    }
}
