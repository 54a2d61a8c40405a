/*
 * Adapts the connection manager's stream of connection statuses into ConnectionStatusUpdated
 * events. Each collection collects the source again, and ConnectionStatusCollector does the
 * wrapping.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class ConnectionStatusFlow(private val source: Flow<MessengerConnectionStatus>) :
    Flow<ChatEvent.Domain.ConnectionStatusUpdated> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain.ConnectionStatusUpdated>) {
        source.collect(ConnectionStatusCollector(collector))
    }
}
