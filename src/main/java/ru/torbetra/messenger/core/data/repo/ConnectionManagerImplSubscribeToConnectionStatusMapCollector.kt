/*
 * Forwards each element to the downstream collector. The element, typed as erased T, is cast to
 * SocketConnectionStatus and converted by the given mapper. Pairs with ConnectionStatusMapFlow.
 */
package ru.torbetra.messenger.core.data.repo

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.SocketConnectionStatus
import ru.torbetra.messenger.core.data.mapper.response.ConnectionStatusMapper
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus

/**
 * Maps each socket connection status to [MessengerConnectionStatus] with [ConnectionStatusMapper].
 */
internal class ConnectionStatusMapCollector<T>(
    private val collector: FlowCollector<MessengerConnectionStatus>,
    private val mapper: ConnectionStatusMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked; any other element type throws ClassCastException before the
        // mapper runs.
        val status = mapper.map(value as SocketConnectionStatus)
        collector.emit(status)
    }
}
