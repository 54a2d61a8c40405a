/*
 * Stand-in back end, area "support chat" (shared/SERVERS.md): the Socket.IO chat of chat.core.data.api (SocketFactory
 * on the beeSender host), served by the Socket.IO server library (io.socket:socket.io-server on engine.io-server),
 * whose WebSocket transport is carried here by the stand-in's own HTTP server. Events: get-messages (the history
 * before or after a message), send-message (kept, answered with the stored message), mark-as-read, whoami, and
 * new-message pushed to the sender's other sockets. Each client (its installation token) has its own conversation,
 * kept in memory; the stand-in has no operators, so no answer comes unless the program sends one.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoWebSocket
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ChatArea(server: StubServer) : Area(server, "beesender") {

    private val engine = EngineIoServer()
    private val conversations = ConcurrentHashMap<String, MutableList<JsonObject>>()

    init {
        SocketIoServer(engine).namespace("/").on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            val client = (socket.connectData as? JSONObject)?.optString("token").orEmpty()
            val messages = conversations.getOrPut(client) { CopyOnWriteArrayList() }
            socket.joinRoom(client)
            socket.on("get-messages") { event -> reply(event, JSONArray(history(messages, event[0] as? JSONObject).toString())) }
            socket.on("send-message") { event ->
                val message = JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("source", "USER")
                    addProperty("date", OffsetDateTime.now(ZoneOffset.UTC).toString())
                    addProperty("isRead", false)
                    add("content", JsonParser.parseString(event[0].toString()).asJsonObject.get("content"))
                }
                messages += message
                reply(event, JSONObject(message.toString()))
                socket.broadcast(client, "new-message", JSONObject(message.toString()))
            }
            socket.on("mark-as-read") { event ->
                val id = (event[0] as? JSONObject)?.optString("messageId") ?: event[0].toString()
                val message = messages.firstOrNull { it.get("id").asString == id }
                message?.addProperty("isRead", true)
                reply(event, message?.let { JSONObject(it.toString()) } ?: JSONObject())
            }
            socket.on("whoami") { event -> reply(event, client) }
        }
    }

    override fun handle(call: Call): MockResponse? =
        if (call.path.startsWith("/socket.io") && call.header("Upgrade").equals("websocket", ignoreCase = true)) {
            MockResponse().withWebSocketUpgrade(EngineIoBridge(engine, call))
        } else null

    /** The messages before (or after) the asked one, at most the asked count, oldest first. */
    private fun history(messages: List<JsonObject>, request: JSONObject?): List<JsonObject> {
        val limit = request?.optInt("limit", 20) ?: 20
        val from = messages.indexOfFirst { it.get("id").asString == request?.optString("messageID") }
        return if (request?.optString("direction") == "next") {
            messages.drop(from + 1).take(limit)
        } else {
            messages.take(if (from >= 0) from else messages.size).takeLast(limit)
        }
    }

    private fun reply(event: Array<Any?>, vararg answer: Any) {
        (event.lastOrNull() as? SocketIoSocket.ReceivedByLocalAcknowledgementCallback)?.sendAcknowledgement(*answer)
    }
}

/** Carries one WebSocket of the stand-in's HTTP server to an Engine.IO server (ChatArea, MessengerArea). */
class EngineIoBridge(private val engine: EngineIoServer, call: Call) : WebSocketListener() {
    private val askedQuery: Map<String, String> = call.target.substringAfter('?', "").split('&').filter { it.contains('=') }
        .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    private val askedHeaders: Map<String, List<String>> = call.request.headers.toMultimap()
    private var socket: EngineIoWebSocket? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = object : EngineIoWebSocket() {
            override fun getQuery(): Map<String, String> = askedQuery
            override fun getConnectionHeaders(): Map<String, List<String>> = askedHeaders
            override fun write(message: String) { webSocket.send(message) }
            override fun write(message: ByteArray) { webSocket.send(message.toByteString()) }
            override fun close() { webSocket.close(1000, null) }
        }.also(engine::handleWebSocket)
    }

    override fun onMessage(webSocket: WebSocket, text: String) { socket?.emit("message", text) }
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) { socket?.emit("message", bytes.toByteArray()) }
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
        socket?.emit("close")
    }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        socket?.emit("error", "websocket failed", t.message)
    }
}
