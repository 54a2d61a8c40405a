/*
 * Translates the socket layer's connection status into the messenger's own status enum, one value
 * for one value, so code above the data layer does not depend on the socket type. Because the when
 * is an expression over an enum, it must be exhaustive, so a new socket status will not compile
 * until it is mapped here.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.SocketConnectionStatus
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus

@SolutionScope
class ConnectionStatusMapper @Inject constructor() {

    fun map(socketConnectionStatus: SocketConnectionStatus): MessengerConnectionStatus {
        return when (socketConnectionStatus) {
            SocketConnectionStatus.CONNECTED -> MessengerConnectionStatus.CONNECTED
            SocketConnectionStatus.DISCONNECTED -> MessengerConnectionStatus.DISCONNECTED
            SocketConnectionStatus.CONNECTION_ERROR -> MessengerConnectionStatus.CONNECTION_ERROR
            SocketConnectionStatus.RECONNECTED -> MessengerConnectionStatus.RECONNECTED
        }
    }
}
