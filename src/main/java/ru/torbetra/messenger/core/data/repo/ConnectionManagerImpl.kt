/*
 * Implements ConnectionManager by delegating to MessengerDataSource. connect starts the socket
 * connection with the injected ConnectionCoroutineScope. The status subscription exposes the data
 * source's socket status stream, translated into domain statuses by ConnectionStatusMapper.
 */
package ru.torbetra.messenger.core.data.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.messenger.core.data.api.MessengerDataSource
import ru.torbetra.messenger.core.data.mapper.response.ConnectionStatusMapper
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus
import ru.torbetra.messenger.core.domain.repo.ConnectionManager
import ru.torbetra.messenger.utils.ConnectionCoroutineScope

class ConnectionManagerImpl @Inject constructor(
    private val messengerApi: MessengerDataSource,
    private val connectionStatusMapper: ConnectionStatusMapper,
    private val connectionScope: ConnectionCoroutineScope,
) : ConnectionManager {

    override fun connect() {
        with(messengerApi) { connectionScope.connectToSocket() }
    }

    override fun subscribeToConnectionStatus(): Flow<MessengerConnectionStatus> {
        // Flow.map is lazy, so nothing is mapped until a collector subscribes.
        return messengerApi.connectionStatus
            .map(connectionStatusMapper::map)
    }
}
