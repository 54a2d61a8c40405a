/*
 * A hand-built equivalent of Flow.map over the socket status stream. Every status passes through
 * ConnectionStatusMapCollector to the caller's collector.
 */
package ru.torbetra.messenger.core.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.SocketConnectionStatus
import ru.torbetra.messenger.core.data.mapper.response.ConnectionStatusMapper
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus

/**
 * Maps each socket connection status to [MessengerConnectionStatus] with [ConnectionStatusMapper].
 */
internal class ConnectionStatusMapFlow(
    private val source: Flow<SocketConnectionStatus>,
    private val mapper: ConnectionStatusMapper
) : Flow<MessengerConnectionStatus> {

    override suspend fun collect(collector: FlowCollector<MessengerConnectionStatus>) {
        // Statuses are mapped one at a time in the collecting coroutine, so source order is kept.
        source.collect(ConnectionStatusMapCollector(collector, mapper))
    }
}
