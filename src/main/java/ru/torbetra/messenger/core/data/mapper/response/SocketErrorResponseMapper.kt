/*
 * Turns a socket error payload into a typed SocketError chosen by its type string, passes along
 * the payload details, and logs every result before returning it.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.SocketErrorResponseApiModel
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.SyncId
import timber.log.Timber

/***
 * Maps API_Models to domain models.
 */

@SolutionScope
class SocketErrorResponseMapper @Inject constructor() {

    fun map(apiResponse: SocketErrorResponseApiModel): SocketError {
        // Any unlisted type string becomes Unknown, which is built without the payload details.
        val socketError: SocketError = when (apiResponse.type) {
            "get_messages_error" -> SocketError.GetMessages(apiResponse.details)
            "connection_error" -> SocketError.Connection(apiResponse.details)
            "get_chats_error" -> SocketError.GetChats(apiResponse.details)
            "get_chat_config_error" -> SocketError.GetChatConfig(apiResponse.details)
            "send_form_data_error" -> SocketError.SendFormData(apiResponse.details)
            "get_form_config_error" -> SocketError.GetFormConfig(apiResponse.details)
            "send_message_error" -> {
                // A send-message error needs a sync id to name the failed message; if
                // getNonEmptyOrNull yields null, the error becomes Unknown.
                val syncId = apiResponse.syncId?.getNonEmptyOrNull()
                if (syncId == null) SocketError.Unknown()
                else SocketError.SendTextMessage(apiResponse.details, SyncId(syncId))
            }
            "get_messenger_config_error" -> SocketError.GetMessengerConfig(apiResponse.details)
            else -> SocketError.Unknown()
        }
        // Logged at error level with the subclass name, for example "Error:Connection. Details:
        // ...".
        Timber.e("Error:${socketError::class.simpleName}. Details: ${socketError.details}")
        return socketError
    }
}
