/*
 * Exposes a Socket.IO socket as cold flows: one for connection status, one for each subscribed
 * event, plus a plain emit. Status listeners are registered before connect(), so early events are
 * not missed. Cancelling the status collector disconnects the socket and removes its listeners.
 */
package ru.torbetra.messenger.core.data.api

import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import ru.torbetra.foundation.solution.SolutionScope
import timber.log.Timber

@SolutionScope
class SocketIoCoroutineAdapter @Inject constructor(
    private val socket: Socket,
) {

    fun connectAndSubscribeToUpdates(): Flow<SocketConnectionStatus> = callbackFlow {
        socket
            .on(Socket.EVENT_CONNECT) {
                Timber.d(SocketConnectionStatus.CONNECTED.toString())
                // trySend is used because listeners are not suspend functions; a status is dropped
                // if the channel is closed.
                trySend(SocketConnectionStatus.CONNECTED)
            }
            .on(Socket.EVENT_DISCONNECT) {
                Timber.d(SocketConnectionStatus.DISCONNECTED.toString())
                trySend(SocketConnectionStatus.DISCONNECTED)
            }
            .on(Socket.EVENT_CONNECT_ERROR) {
                Timber.d(SocketConnectionStatus.CONNECTION_ERROR.toString())
                trySend(SocketConnectionStatus.CONNECTION_ERROR)
            }

        socket.io().on(Manager.EVENT_RECONNECT) {
            Timber.d(SocketConnectionStatus.RECONNECTED.toString())
            trySend(SocketConnectionStatus.RECONNECTED)
        }

        socket.connect()

        awaitClose { disconnect() }
    }

    fun on(event: String): Flow<Array<Any>> = callbackFlow {
        val listener = Emitter.Listener { args ->
            trySend(args)
        }

        socket.on(event, listener)

        awaitClose {
            socket.off(event, listener)
        }
    }

    fun emit(event: String, json: JSONObject) {
        socket.emit(event, json)
    }

    private fun disconnect() {
        socket.disconnect()

        // Calling off() with no arguments removes every listener on the socket, including those
        // still held by flows from on(event).
        socket.off()

        socket.io().off(Manager.EVENT_RECONNECT)
    }
}
