/*
 * Emits one ChatConfigReceived event downstream for every ChatConfig the source produces, passing
 * the config through unchanged and in order.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ChatConfigCollector(private val downstream: FlowCollector<ChatEvent.Domain.ChatConfigReceived>) :
    FlowCollector<ChatConfig> {
    override suspend fun emit(value: ChatConfig) {
        downstream.emit(ChatEvent.Domain.ChatConfigReceived(value))
    }
}
