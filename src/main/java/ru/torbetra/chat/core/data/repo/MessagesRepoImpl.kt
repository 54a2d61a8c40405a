/*
 * Messages over the chat socket: maps the server's replies to domain messages and pending
 * messages to requests.
 */
package ru.torbetra.chat.core.data.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.chat.core.data.api.ChatApi
import ru.torbetra.chat.core.data.api.SocketConnectionStatus
import ru.torbetra.chat.core.data.api.model.request.MessageHistoryRequest
import ru.torbetra.chat.core.data.mapper.MessageResponseToDomainMessageMapper
import ru.torbetra.chat.core.data.mapper.PendingMessageToServerDtoMapper
import ru.torbetra.chat.core.domain.model.ChatConnectionStatus
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.model.MessageHistoryDirection
import ru.torbetra.chat.core.domain.model.PendingMessage
import ru.torbetra.chat.core.domain.repo.MessagesRepo

/**
 * Holds no state: every call goes straight to ChatApi, with mapping on the way in and on the way
 * out.
 */
internal class MessagesRepoImpl @Inject constructor(
    private val chatApi: ChatApi,
    private val serverToDomainMapper: MessageResponseToDomainMessageMapper,
    private val domainToServerMapper: PendingMessageToServerDtoMapper,
) : MessagesRepo {

    /**
     * Each socket status maps to the domain status of the same name; the when has no else branch,
     * so a new SocketConnectionStatus constant fails compilation here.
     */
    override fun connect(): Flow<ChatConnectionStatus> = chatApi.connect().map {
        when (it) {
            SocketConnectionStatus.Connected -> ChatConnectionStatus.Connected
            SocketConnectionStatus.Disconnected -> ChatConnectionStatus.Disconnected
            SocketConnectionStatus.ConnectionError -> ChatConnectionStatus.ConnectionError
            SocketConnectionStatus.Reconnected -> ChatConnectionStatus.Reconnected
        }
    }

    /**
     * Each incoming response is mapped lazily as the flow is collected; an exception from the
     * mapper ends the flow for its collector.
     */
    override fun newMessages(): Flow<Message> = chatApi.newMessage().map { serverToDomainMapper.map(it) }

    /**
     * A null id leaves fromMessageId null, and count becomes limit; for example, (null, 20, PREV)
     * asks for 20 messages in direction PREV with no starting id.
     */
    override suspend fun history(
        id: String?,
        count: Int,
        direction: MessageHistoryDirection,
    ): List<Message> = chatApi.history(
        MessageHistoryRequest(
            fromMessageId = id,
            limit = count,
            direction = when (direction) {
                MessageHistoryDirection.NEXT -> MessageHistoryRequest.Direction.NEXT
                MessageHistoryDirection.PREV -> MessageHistoryRequest.Direction.PREV
            },
        )
    ).map { serverToDomainMapper.map(it) }

    /**
     * The pending message becomes a request, the request goes to the server, and the reply comes
     * back as a domain Message; a failure at any step propagates to the caller.
     */
    override suspend fun send(message: PendingMessage): Message =
        serverToDomainMapper.map(chatApi.sendMessage(domainToServerMapper.map(message)))
}
