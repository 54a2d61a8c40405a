/*
 * Describes an error payload decoded with kotlinx.serialization: a required type string plus
 * details and syncId, either of which may be absent and then decodes as null.
 */
package ru.torbetra.messenger.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SocketErrorResponseApiModel(
    val type: String,
    val details: String?,
    val syncId: String?,
) {
    /**
     * String values that type can be compared against; type is a plain String, so a value outside
     * this set still decodes without error.
     */
    object Type {
        const val CONNECTION_ERROR = "connection_error"
        const val GET_MESSENGER_CONFIG_ERROR = "get_messenger_config_error"
        const val GET_CHAT_CONFIG_ERROR = "get_chat_config_error"
        const val GET_MESSAGES_ERROR = "get_messages_error"
        const val GET_CHATS_ERROR = "get_chats_error"
        const val SEND_MESSAGE_ERROR = "send_message_error"
        const val GET_FORM_CONFIG_ERROR = "get_form_config_error"
        const val SEND_FORM_DATA_ERROR = "send_form_data_error"
    }
}
