/*
 * Contract for turning one server message response into a domain Message.
 */
package ru.torbetra.chat.core.data.mapper

import ru.torbetra.chat.core.data.api.model.response.MessageResponse
import ru.torbetra.chat.core.domain.model.Message

interface MessageResponseToDomainMessageMapper {

    fun map(message: MessageResponse): Message
}
