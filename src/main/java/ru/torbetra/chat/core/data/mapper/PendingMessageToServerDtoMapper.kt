/*
 * Contract for turning a pending message into the request sent to the chat server.
 */
package ru.torbetra.chat.core.data.mapper

import ru.torbetra.chat.core.data.api.model.request.MessageRequest
import ru.torbetra.chat.core.domain.model.PendingMessage

internal interface PendingMessageToServerDtoMapper {

    fun map(message: PendingMessage): MessageRequest
}
