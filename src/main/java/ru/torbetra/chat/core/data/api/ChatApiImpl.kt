/*
 * Implements the chat API over one Socket.IO connection: each call turns its request into JSON
 * with ApiMapper, emits it under a named event and parses the first acknowledgement argument back
 * into a response. Incoming messages arrive as a flow of parsed events, and connect() must be
 * collected for the socket to come up.
 */
package ru.torbetra.chat.core.data.api

import javax.inject.Inject

import kotlinx.coroutines.flow.map

import ru.torbetra.chat.core.data.api.model.request.MessageHistoryRequest
import ru.torbetra.chat.core.data.api.model.request.MessageRequest
import ru.torbetra.chat.core.data.api.model.response.MessageResponse
import ru.torbetra.chat.core.data.mapper.ApiMapper

import timber.log.Timber

internal class ChatApiImpl @Inject constructor(
    socketFactory: SocketFactory,
    private val apiMapper: ApiMapper
) : ChatApi {

    /**
     * Lazy, so the socket is built once, on first access, and every method here shares that same
     * instance.
     */
    private val socketAdapter by lazy { socketFactory.create() }

    override fun connect() = socketAdapter.connect()

    /**
     * The first argument of each event is taken as the message JSON, and any other arguments are
     * ignored.
     */
    override fun newMessage() = socketAdapter.on(INCOMING_MESSAGE)
        .map { it[0].toString() }
        .map { apiMapper.jsonToIncomingMessageDto(it) }
        .also { Timber.d("listen for new messages") }

    override suspend fun history(options: MessageHistoryRequest): List<MessageResponse> {
        val json = apiMapper.toJson(options)
        val response = socketAdapter.acknowledge(HISTORY, json)
            .first()
            .toString()

        return apiMapper.jsonToIncomingMessageDtoList(response)
            .also { Timber.d("call history with options $options") }
    }

    /**
     * Only sending uses a timeout, and it fails at once if the socket is not connected.
     */
    override suspend fun sendMessage(message: MessageRequest): MessageResponse {
        val json = apiMapper.toJson(message)
        val response = socketAdapter.acknowledge(OUTCOMING_MESSAGE, json, TIMEOUT)
            .first()
            .toString()

        return apiMapper.jsonToIncomingMessageDto(response)
    }

    override suspend fun markAsRead(messageId: String): MessageResponse {
        val response = socketAdapter.acknowledge(MARK_AS_READ, messageId)
            .first()
            .toString()
        return apiMapper.jsonToIncomingMessageDto(response)
    }

    override suspend fun whoami(): String = socketAdapter
        .acknowledge(WHO_AM_I, "")
        .first()
        .toString()

    private companion object {
        const val INCOMING_MESSAGE = "new-message"
        const val OUTCOMING_MESSAGE = "send-message"
        const val HISTORY = "get-messages"
        const val MARK_AS_READ = "mark-as-read"
        const val WHO_AM_I = "whoami"
        const val TIMEOUT = 20_000L
    }
}
