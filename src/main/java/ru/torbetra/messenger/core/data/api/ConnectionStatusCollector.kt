/*
 * Republishes every connection status it collects through the data source's _connectionStatus.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStatusCollector(
    private val source: MessengerDataSource,
) : FlowCollector<SocketConnectionStatus> {

    override suspend fun emit(status: SocketConnectionStatus) {
        source._connectionStatus.emit(status)
    }
}
