/*
 * Emits one TextMessageSending event downstream for every SyncId from the send stream, passing the
 * id through unchanged and in order.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class TextMessageSendingCollector(private val downstream: FlowCollector<ChatEvent.Domain.MessageInteraction.TextMessageSending>) :
    FlowCollector<SyncId> {
    override suspend fun emit(value: SyncId) {
        downstream.emit(ChatEvent.Domain.MessageInteraction.TextMessageSending(value))
    }
}
