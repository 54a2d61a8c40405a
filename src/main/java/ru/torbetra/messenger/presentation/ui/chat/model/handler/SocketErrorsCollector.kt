/*
 * Forwards each socket error downstream wrapped in OnSocketError, one event per error, suspending
 * until the downstream collector has taken it.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class SocketErrorsCollector(private val downstream: FlowCollector<ChatEvent.Domain.OnSocketError>) :
    FlowCollector<SocketError> {
    override suspend fun emit(value: SocketError) {
        downstream.emit(ChatEvent.Domain.OnSocketError(value))
    }
}
