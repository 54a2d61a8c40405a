/*
 * Forwards most calls to MessagesRepo and translates connection statuses. For media, it first
 * uploads the file through CloudStorageRepo, then sends the message that carries the upload
 * result.
 */
package ru.torbetra.chat.core.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.chat.core.domain.model.ChatConnectionStatus
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.model.MessageHistoryDirection
import ru.torbetra.chat.core.domain.model.PendingMessage
import ru.torbetra.chat.core.domain.repo.CloudStorageRepo
import ru.torbetra.chat.core.domain.repo.MessagesRepo

class MessagesInteractorImpl @Inject constructor(
    private val messagesRepo: MessagesRepo,
    private val cloudStorageRepo: CloudStorageRepo,
) : MessagesInteractor {

    /**
     * Maps each status one to one, with ConnectionError becoming ERROR; the when is exhaustive, so
     * it fails to compile if ChatConnectionStatus gains a value.
     */
    override fun connectFlow(): Flow<MessagesInteractor.ConnectState> = messagesRepo.connect().map {
        when (it) {
            ChatConnectionStatus.Connected -> MessagesInteractor.ConnectState.CONNECT
            ChatConnectionStatus.Disconnected -> MessagesInteractor.ConnectState.DISCONNECT
            ChatConnectionStatus.ConnectionError -> MessagesInteractor.ConnectState.ERROR
            ChatConnectionStatus.Reconnected -> MessagesInteractor.ConnectState.RECONNECT
        }
    }

    override fun newMessageFlow(): Flow<Message> = messagesRepo.newMessages()

    /**
     * The interface's default direction applies here, since an override inherits it.
     */
    override suspend fun history(
        id: String?,
        count: Int,
        direction: MessageHistoryDirection,
    ): List<Message> = messagesRepo.history(id, count, direction)

    override suspend fun sendText(message: PendingMessage.Text): Message = messagesRepo.send(message)

    /**
     * If an upload throws, the exception leaves before send, so no message goes out.
     */
    override suspend fun sendMedia(message: PendingMessage.Media): Message {
        // copy keeps the subtype and every other property, and replaces only data with what the
        // upload returned.
        val uploaded = when (message) {
            is PendingMessage.Media.Image ->
                message.copy(data = cloudStorageRepo.uploadImage(message.file, message.mimeType))
            is PendingMessage.Media.Document ->
                message.copy(data = cloudStorageRepo.uploadDocument(message.file, message.mimeType))
        }
        // The message sent now carries the uploaded data, which the request mapper reads.
        return messagesRepo.send(uploaded)
    }
}
