/*
 * Wraps each MessengerConnectionStatus in ConnectionStatusUpdated and emits it downstream,
 * suspending while the downstream collector handles the event.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ConnectionStatusCollector(private val downstream: FlowCollector<ChatEvent.Domain.ConnectionStatusUpdated>) :
    FlowCollector<MessengerConnectionStatus> {
    override suspend fun emit(value: MessengerConnectionStatus) {
        downstream.emit(ChatEvent.Domain.ConnectionStatusUpdated(value))
    }
}
