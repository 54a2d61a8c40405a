/*
 * Stand-in back end, area "support chat" (shared/SERVERS.md): the Socket.IO chat of chat.core.data.api (SocketFactory
 * on the beeSender host), served by the Socket.IO server library (io.socket:socket.io-server on engine.io-server),
 * whose WebSocket transport is carried here by the stand-in's own HTTP server. Events: get-messages (the history
 * before or after a message), send-message (kept under the id it carries, answered with the stored message),
 * mark-as-read, whoami, and new-message pushed to the sender's other sockets. Each client (its installation token) has its own conversation,
 * kept in memory. The stand-in has no operators: no one answers, and each question is closed at once, so after each
 * message of the user the platform asks (as an operator's message of buttons) to rate the conversation, under the
 * open resolution's id until that is rated. Over HTTP: the attachments' cloud storage (CloudStorageApi: upload/file
 * and upload/image keep what was sent and answer where it lies, files/{id}/{name} gives it back) and the rating
 * (ReviewsApi: api/chat/chatplatform/{resolution} gives the data file's criteria, .../rates/{resolution} takes the
 * rates and closes the resolution).
 */
package ru.torbetra.stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoWebSocket
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import okhttp3.MultipartReader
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
import javax.imageio.ImageIO

class ChatArea(server: StubServer) : Area(server, "beesender") {

    private val engine = EngineIoServer()
    private val conversations = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** Each client's resolution that waits for its rating, and the rates given, by resolution. */
    private val openResolutions = ConcurrentHashMap<String, String>()
    val rates = ConcurrentHashMap<String, JsonElement>()
    /** The uploaded attachments, by id: their type and content. */
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    init {
        SocketIoServer(engine).namespace("/").on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            val client = (socket.connectData as? JSONObject)?.optString("token").orEmpty()
            val messages = conversations.getOrPut(client) { CopyOnWriteArrayList() }
            socket.joinRoom(client)
            socket.on("get-messages") { event -> reply(event, JSONArray(history(messages, event[0] as? JSONObject).toString())) }
            socket.on("send-message") { event ->
                val request = JsonParser.parseString(event[0].toString()).asJsonObject
                val content = request.getAsJsonObject("content")
                // the platform hands a text on with its value as the data itself
                content.get("data")?.takeIf { content.get("type")?.asString == "text" && it.isJsonObject }
                    ?.let { content.add("data", it.asJsonObject.get("value")) }
                // kept under the id the program sent, so that its answer takes the place of the program's pending message
                val message = message("USER", content, request.get("id")?.asString ?: UUID.randomUUID().toString())
                messages += message
                reply(event, JSONObject(message.toString()))
                socket.broadcast(client, "new-message", JSONObject(message.toString()))
                val resolution = openResolutions.getOrPut(client) { UUID.randomUUID().toString() }
                val form = message("OPERATOR", JsonParser.parseString(server.gson.toJson(mapOf(
                    "type" to "buttons",
                    "data" to mapOf("buttons" to listOf(mapOf(
                        "text" to "Оценить разговор", "type" to "form",
                        "metaInfo" to mapOf("formType" to "rate", "resolutionId" to resolution),
                    ))),
                ))))
                messages += form
                socket.namespace.broadcast(client, "new-message", JSONObject(form.toString()))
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

    override fun handle(call: Call): MockResponse? = when {
        call.path.startsWith("/socket.io") && call.header("Upgrade").equals("websocket", ignoreCase = true) ->
            MockResponse().withWebSocketUpgrade(EngineIoBridge(engine, call))
        call.path.startsWith("/upload/") && call.method == "POST" -> upload(call)
        call.path.startsWith("/files/") -> files[call.segments.getOrNull(1)]?.let { (type, bytes) ->
            MockResponse().setHeader("Content-Type", type).setBody(okio.Buffer().write(bytes))
        } ?: server.error(404, "no such file")
        call.path.startsWith("/api/chat/chatplatform/rates/") && call.method == "POST" -> {
            val resolution = call.segments.last()
            val client = openResolutions.entries.firstOrNull { it.value == resolution }?.key
            if (client == null || !openResolutions.remove(client, resolution)) server.error(404, "no open resolution $resolution")
            else server.json(emptyMap<String, Any>()).also {
                // a rated conversation's forms are no longer offered
                conversations[client]?.removeIf { resolution in it.get("content").toString() }
                rates[resolution] = call.body ?: JsonObject()
                println("stand-in: the conversation $resolution is rated: ${rates[resolution]}")
            }
        }
        call.path.startsWith("/api/chat/chatplatform/") ->
            if (call.segments.last() in openResolutions.values) server.json(mapOf("availableRates" to server.data.get("supportChatRates")))
            else server.error(404, "no open resolution")
        else -> null
    }

    /** Keeps the one attached file or image of a multipart upload; answers where it lies (and an image's size). */
    private fun upload(call: Call): MockResponse {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
            ?: return server.error(400, "not multipart")
        val part = MultipartReader(call.request.body.clone(), boundary).use { reader ->
            reader.nextPart()?.let { part ->
                val name = part.headers["Content-Disposition"]?.substringAfter("filename=\"", "")?.substringBefore('"')
                Triple(name?.takeIf { it.isNotEmpty() } ?: "file", part.headers["Content-Type"] ?: "application/octet-stream",
                    part.body.readByteArray())
            }
        } ?: return server.error(400, "no file")
        val id = UUID.randomUUID().toString()
        files[id] = part.second to part.third
        val url = "https://${call.host}/files/$id/${java.net.URLEncoder.encode(part.first, "UTF-8")}"
        return if (call.path.endsWith("/image")) {
            val image = runCatching { ImageIO.read(part.third.inputStream()) }.getOrNull()
            server.json(mapOf("thumbURL" to url, "originalURL" to url,
                "size" to mapOf("width" to (image?.width ?: 0), "height" to (image?.height ?: 0))))
        } else {
            server.json(mapOf("url" to url, "size" to part.third.size))
        }
    }

    private fun message(source: String, content: JsonElement, id: String = UUID.randomUUID().toString()) = JsonObject().apply {
        addProperty("id", id)
        addProperty("source", source)
        addProperty("date", OffsetDateTime.now(ZoneOffset.UTC).toString())
        addProperty("isRead", false)
        add("content", content)
    }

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
