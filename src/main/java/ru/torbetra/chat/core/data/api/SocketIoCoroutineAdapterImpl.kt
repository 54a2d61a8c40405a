/*
 * Adapts a Socket.IO socket to coroutines. Connection state and named events become callback flows
 * whose listeners live as long as their collector, and acknowledged emits become suspend calls
 * that resume on the server's ack. Cancelling the connect() flow disconnects the socket and
 * removes every listener, which also silences any on() flows still being collected.
 */
package ru.torbetra.chat.core.data.api

import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.SocketException
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import org.json.JSONException
import org.json.JSONObject

import ru.torbetra.chat.core.util.AckWithTimeout

/**
 * wraps socket io types like Socket, Acknowledge with Flow and suspend
 */
class SocketIoCoroutineAdapterImpl @Inject constructor(
    private val socket: Socket
) : SocketIoCoroutineAdapter {

    /**
     * Listeners are registered before connect() so the first connect event is not missed. trySend
     * drops a status if the flow's buffer is full.
     */
    override fun connect() = callbackFlow {
        val connect = Emitter.Listener { trySend(SocketConnectionStatus.Connected) }
        val disconnect = Emitter.Listener { trySend(SocketConnectionStatus.Disconnected) }
        val connectionError = Emitter.Listener { trySend(SocketConnectionStatus.ConnectionError) }
        val reconnect = Emitter.Listener { trySend(SocketConnectionStatus.Reconnected) }

        socket
            .on(Socket.EVENT_CONNECT, connect)
            .on(Socket.EVENT_DISCONNECT, disconnect)
            .on(Socket.EVENT_CONNECT_ERROR, connectionError)
        // The reconnect event comes from the manager behind the socket, so it is registered
        // through io().
        socket.io().on("reconnect", reconnect)

        socket.connect()

        awaitClose { this@SocketIoCoroutineAdapterImpl.disconnect() }
    }

    override fun on(event: String) = callbackFlow {
        val listener = Emitter.Listener {
            trySend(it)
        }

        socket.on(event, listener)
        awaitClose { socket.off(event, listener) }
    }

    /**
     * There is no timeout here: if the server never acknowledges, the caller stays suspended.
     * Invalid JSON throws from JSONObject before anything is sent.
     */
    override suspend fun acknowledge(event: String, json: String): Array<Any?> =
        suspendCoroutine { continuation ->

            val payload = JSONObject(json)

            socket.emit(
                event,
                payload,
                Ack { args -> continuation.resume(args) }
            )
        }

    override suspend fun acknowledge(
        event: String,
        json: String,
        timeoutInMillis: Long
    ): Array<Any?> = suspendCoroutine { continuation ->

        if (socket.connected()) {
            val payload = JSONObject(json)

            socket.emit(
                event,
                payload,
                AckWithTimeout({ continuation.resume(it) }, {
                    continuation.resumeWithException(TimeoutException())
                }, timeoutInMillis)
            )
        } else {
            continuation.resumeWithException(SocketException("Socket disconnected from network"))
        }
    }

    @Throws(JSONException::class)
    override fun emit(event: String, json: String) {
        val payload = JSONObject(json)

        socket.emit(event, payload)
    }

    /**
     * off() with no arguments clears every listener on the socket, including those added by on()
     * flows. The manager's reconnect listener has to be removed separately.
     */
    override fun disconnect() {
        socket.disconnect()
        socket.off()
        socket.io().off("reconnect")
    }
}
