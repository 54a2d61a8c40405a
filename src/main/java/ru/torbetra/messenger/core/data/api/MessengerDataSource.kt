/*
 * Turns named socket events into a typed request and response API. Each request method serializes
 * its argument with kotlinx.serialization, wraps it in a JSONObject and emits it under an event
 * name. The matching flow method listens on the same event name and decodes each payload into a
 * model. Nothing links a reply to the emit that caused it, so every collector of an event sees
 * every payload that arrives on it. Connection state is kept apart from this, in a state flow that
 * connectToSocket feeds.
 */
package ru.torbetra.messenger.core.data.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.json.JSONObject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.request.ChatConfigRequestApiModel
import ru.torbetra.messenger.core.data.api.model.request.MessageRequestApiModel
import ru.torbetra.messenger.core.data.api.model.request.MessagesListRequestApiModel
import ru.torbetra.messenger.core.data.api.model.request.RateFormConfigRequestApiModel
import ru.torbetra.messenger.core.data.api.model.request.RateFormDataRequestApiModel
import ru.torbetra.messenger.core.data.api.model.response.ChatConfigResponseApiModel
import ru.torbetra.messenger.core.data.api.model.response.ChatsResponseApiModel
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel
import ru.torbetra.messenger.core.data.api.model.response.MessengerConfigApiModel
import ru.torbetra.messenger.core.data.api.model.response.RateFormConfigResponseApiModel
import ru.torbetra.messenger.core.data.api.model.response.SocketErrorResponseApiModel
import ru.torbetra.messenger.core.data.mapper.request.RequestApiMapper
import ru.torbetra.messenger.core.data.mapper.response.ResponseApiMapper
import ru.torbetra.messenger.utils.ConnectionCoroutineScope
import timber.log.Timber

@SolutionScope
class MessengerDataSource @Inject constructor(
    private val socketFactory: SocketFactory,
    internal val responseApiMapper: ResponseApiMapper,
    private val requestApiMapper: RequestApiMapper,
) {
    /**
     * Built on first access, so the factory runs only when a connect, emit or subscribe first
     * touches the adapter.
     */
    private val socketAdapter: SocketIoCoroutineAdapter by lazy { socketFactory.create() }

    /**
     * Stays DISCONNECTED until connectToSocket starts collecting the adapter's status updates.
     */
    internal val _connectionStatus = MutableStateFlow(SocketConnectionStatus.DISCONNECTED)
    val connectionStatus: StateFlow<SocketConnectionStatus> = _connectionStatus.asStateFlow()

    /**
     * The collection lives as long as the receiver scope. Calling this twice launches two
     * collectors that both write the same status flow.
     */
    fun ConnectionCoroutineScope.connectToSocket() {
        launch {
            socketAdapter.connectAndSubscribeToUpdates()
                .collect {
                    // A StateFlow ignores a value equal to its current one, so repeated identical
                    // statuses do not notify collectors again.
                    _connectionStatus.emit(it)
                }
        }
    }

    fun requestMessengerConfig() {
        // Unit has no fields and is sent as an empty JSON object.
        emit(GET_MESSENGER_CONFIG, Unit)
    }

    fun messengerConfigFlow(): Flow<MessengerConfigApiModel> {
        return subscribe(GET_MESSENGER_CONFIG)
    }

    fun requestChatConfig(request: ChatConfigRequestApiModel) {
        emit(GET_CHAT_CONFIG, request)
    }

    fun chatConfigFlow(): Flow<ChatConfigResponseApiModel> {
        return subscribe(GET_CHAT_CONFIG)
    }

    fun requestChatsList() {
        emit(GET_CHATS_LIST, Unit)
    }

    fun chatsListFlow(): Flow<ChatsResponseApiModel> {
        return subscribe(GET_CHATS_LIST)
    }

    fun requestFormConfig(request: RateFormConfigRequestApiModel) {
        emit(GET_FORM_CONFIG, request)
    }

    fun formConfigFlow(): Flow<RateFormConfigResponseApiModel> {
        return subscribe(GET_FORM_CONFIG)
    }

    fun requestMessagesList(request: MessagesListRequestApiModel) {
        emit(GET_CHAT_MESSAGES_LIST, request)
    }

    fun chatMessagesFlow(): Flow<List<MessageResponseApiModel>> {
        // The type argument is written out because the chained map leaves nothing to infer it
        // from. The map itself returns each list unchanged.
        return subscribe<List<MessageResponseApiModel>>(GET_CHAT_MESSAGES_LIST)
            .map { messages -> messages }
    }

    fun newMessageFlow(): Flow<MessageResponseApiModel> {
        return subscribe(NEW_MESSAGE)
    }

    fun sendMessage(message: MessageRequestApiModel) {
        emit(SEND_MESSAGE, message)
    }

    /**
     * Uses the same event name as sendMessage, so the server's replies to sent messages arrive
     * here.
     */
    fun subscribeOnSendMessageFlow(): Flow<MessageResponseApiModel> {
        return subscribe(SEND_MESSAGE)
    }

    /**
     * No flow listens on this event, so any reply to form data is not observed here.
     */
    fun sendRateFormData(request: RateFormDataRequestApiModel) {
        emit(SEND_FORM_DATA, request)
    }

    fun errorFlow(): Flow<SocketErrorResponseApiModel> {
        return subscribe(ERROR)
    }

    // Failures are logged, not propagated.
    private inline fun <reified T> emit(event: String, request: T) {
        // A serialization error, or a request that encodes to an array or a primitive so that
        // JSONObject rejects it, is logged and the emit is dropped.
        runCatching {
            socketAdapter.emit(event, JSONObject(requestApiMapper.json.encodeToString(request)))
        }.onFailure {
            Timber.e(it, "Error while emitting $event")
        }
    }

    // Falls back to an empty flow if the subscription cannot be set up.
    private inline fun <reified T> subscribe(event: String): Flow<T> {
        // Only setting up the flow is guarded. A decode failure happens later, inside map during
        // collection, and reaches the collector, which ends the flow.
        return runCatching {
            socketAdapter.on(event)
                .map { responseApiMapper.json.decodeFromString<T>(it.first().toString()) }
        }.getOrElse {
            Timber.e(it, "Error while subscribing to $event")
            emptyFlow()
        }
    }

    /**
     * Each name is both the emitted event and the one listened on. NEW_MESSAGE and ERROR are only
     * listened on.
     */
    private companion object {
        const val NEW_MESSAGE = "new_message"

        const val GET_MESSENGER_CONFIG = "get_messenger_config"
        const val GET_CHAT_CONFIG = "get_chat_config"
        const val GET_CHATS_LIST = "get_chats_list"
        const val GET_FORM_CONFIG = "get_form_config"
        const val GET_CHAT_MESSAGES_LIST = "get_chat_messages_list"
        const val SEND_MESSAGE = "send_message"
        const val SEND_FORM_DATA = "send_form_data"

        const val ERROR = "error"
    }
}
