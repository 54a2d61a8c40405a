/*
 * Contract for parsing one or a list of message responses from JSON text and for writing any
 * object as JSON.
 */
package ru.torbetra.chat.core.data.mapper

import ru.torbetra.chat.core.data.api.model.response.MessageResponse

interface ApiMapper {

    fun jsonToIncomingMessageDtoList(jsonString: String): List<MessageResponse>

    fun jsonToIncomingMessageDto(jsonString: String): MessageResponse

    fun toJson(any: Any): String
}
