/*
 * Emits one MessageReceived event downstream for every ChatMessage.Remote from the source, keeping
 * the message unchanged and in arrival order.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class NewMessageCollector(private val downstream: FlowCollector<ChatEvent.Domain.MessageInteraction.MessageReceived>) :
    FlowCollector<ChatMessage.Remote> {
    override suspend fun emit(value: ChatMessage.Remote) {
        downstream.emit(ChatEvent.Domain.MessageInteraction.MessageReceived(value))
    }
}
