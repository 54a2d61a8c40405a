/*
 * Stand-in back end, area "messenger" (shared/SERVERS.md): the new messenger's Socket.IO socket (messenger.core.data.api,
 * wss://messenger-api...) and its attachments (MessengerAttachmentsApi: POST /attachment, then the file at the URL that
 * the message gives). The messenger asks by emitting an event and gets its answer as the same event: messenger and chat
 * config, the chats list (one support chat per user), a chat's messages, send_message (kept, answered to the sender and
 * pushed as new_message to the user's other sockets), the rate form and its data. A user is the access-token cookie
 * that the socket sends; what the program sends is kept in memory. Served by ChatArea's Socket.IO server library.
 */
package ru.torbetra.stubserver

import io.socket.engineio.server.EngineIoServer
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class MessengerArea(server: StubServer) : Area(server, "messenger-api") {

    private class Attachment(val name: String, val type: String, val bytes: ByteArray)

    private val engine = EngineIoServer()
    private val chats = ConcurrentHashMap<String, MutableList<JSONObject>>()
    private val attachments = ConcurrentHashMap<String, Attachment>()
    val rates: MutableList<JSONObject> = CopyOnWriteArrayList()

    init {
        SocketIoServer(engine).namespace("/").on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            val user = socket.initialHeaders["Cookie"].orEmpty().joinToString(";").split(';').map { it.trim() }
                .firstOrNull { it.startsWith("tutuid_access_token=") }?.substringAfter('=').orEmpty().ifEmpty { "guest" }
            val chatId = "support-$user"
            val messages = chats.getOrPut(chatId) { CopyOnWriteArrayList() }
            socket.joinRoom(user)
            socket.on("get_messenger_config") {
                socket.send("get_messenger_config", JSONObject().put("onboarding", JSONObject().put("enabled", false)
                    .put("content", JSONObject().put("headerText", "").put("items", JSONArray()))))
            }
            socket.on("get_chat_config") {
                socket.send("get_chat_config", JSONObject().put("readonly", false).put("userAttachmentMaxLengthMb", 10)
                    .put("userValidAttachments", JSONObject().put("fileExt", JSONArray(listOf("pdf", "txt")))
                        .put("imageExt", JSONArray(listOf("jpg", "jpeg", "png")))))
            }
            socket.on("get_chats_list") {
                val last = messages.lastOrNull()
                socket.send("get_chats_list", JSONObject().put("total", 1).put("chats", JSONArray().put(JSONObject()
                    .put("id", chatId).put("type", "support").put("title", "Поддержка").put("icon", "")
                    .put("createdAt", messages.firstOrNull()?.getString("createdAt") ?: now())
                    .put("totalMessages", messages.size).put("lastMessageAt", last?.getString("createdAt") ?: now())
                    .put("lastMessageText", last?.getString("text").orEmpty()).put("lastMessageOffset", last?.getInt("offset") ?: 0))))
            }
            socket.on("get_chat_messages_list") { event ->
                val request = event[0] as JSONObject
                if (request.optString("id") != chatId) {
                    socket.send("error", JSONObject().put("type", "get_messages_error").put("details", "no such chat"))
                } else {
                    val maxOffset = request.optInt("maxOffset", 0)
                    socket.send("get_chat_messages_list",
                        JSONArray(messages.filter { maxOffset <= 0 || it.getInt("offset") <= maxOffset }))
                }
            }
            socket.on("send_message") { event ->
                val request = event[0] as JSONObject
                if (request.optString("chatId") != chatId) {
                    socket.send("error", JSONObject().put("type", "send_message_error").put("details", "no such chat")
                        .put("syncId", request.opt("syncId")))
                    return@on
                }
                val hashes = request.optJSONArray("attachmentHashes")?.let { list -> (0 until list.length()).map(list::getString) }.orEmpty()
                val message = JSONObject().put("id", UUID.randomUUID().toString()).put("syncId", request.opt("syncId"))
                    .put("createdAt", now()).put("offset", messages.size + 1).put("chatId", chatId).put("sourceType", "user")
                    .put("text", request.optString("text"))
                    .put("senderMember", JSONObject().put("userType", "tutu_account").put("userId", user).put("userName", "")
                        .put("firstName", "").put("lastName", "").put("avatar", ""))
                    .put("attachments", JSONArray(hashes.mapNotNull { hash -> attachments[hash]?.let { file ->
                        JSONObject().put("id", hash).put("hash", hash).put("name", file.name).put("type", file.type)
                            .put("value", "https://messenger-api.example/attachment/$hash").put("sizeBytes", file.bytes.size)
                    } }))
                    .put("buttons", JSONArray())
                messages += message
                socket.send("send_message", message)
                socket.broadcast(user, "new_message", message)
            }
            socket.on("get_form_config") {
                socket.send("get_form_config", JSONObject().put("formType", "rate").put("data", JSONObject()
                    .put("availableRates", JSONArray().put(JSONObject().put("criterion", "quality")
                        .put("question", "Помогли ли вам?")))))
            }
            socket.on("send_form_data") { event -> rates += (event[0] as JSONObject).put("user", user) }
        }
    }

    override fun handle(call: Call): MockResponse? = when {
        call.path.startsWith("/socket.io") && call.header("Upgrade").equals("websocket", ignoreCase = true) ->
            MockResponse().withWebSocketUpgrade(EngineIoBridge(engine, call))
        call.path == "/attachment" && call.method == "POST" -> upload(call)
        call.path.startsWith("/attachment/") -> attachments[call.segments.last()]
            ?.let { MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(it.bytes)) }
            ?: server.error(404, "no such attachment")
        else -> null
    }

    /** Keeps the multipart upload's file part; its hash is what a message names. */
    private fun upload(call: Call): MockResponse {
        val boundary = call.header("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return server.error(400, "multipart body expected")
        val body = call.request.body.readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("filename=") } ?: return server.error(400, "no file")
        val head = part.substringBefore("\r\n\r\n")
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val name = head.substringAfter("filename=\"").substringBefore('"')
        val type = if (head.contains("Content-Type: image/")) "image_url" else "file_url"
        val hash = UUID.nameUUIDFromBytes(bytes).toString()
        attachments[hash] = Attachment(name, type, bytes)
        return server.json(mapOf("hash" to hash))
    }

    private fun now() = OffsetDateTime.now(ZoneOffset.UTC).toString()
}
