/*
 * Turns a pending message into the request the server takes. Media messages are expected to
 * carry the data of their finished upload.
 */
package ru.torbetra.chat.core.data.mapper

import javax.inject.Inject
import ru.torbetra.chat.core.data.api.model.MessageContentDto
import ru.torbetra.chat.core.data.api.model.request.MessageRequest
import ru.torbetra.chat.core.domain.model.PendingMessage

/**
 * Holds no state, so one instance can map any number of messages.
 */
internal class PendingMessageToServerDtoMapperImpl @Inject constructor() : PendingMessageToServerDtoMapper {

    /**
     * The request keeps the pending message's id, and the content follows the subtype. Text goes
     * as TEXT with its value. An image goes as IMAGE with both URLs plus width and height. A
     * document goes as DOCUMENT with url and name, and sizeInBytes is sent under the name size.
     * The when has no else branch, so a new PendingMessage subtype will not compile until a branch
     * is added here.
     */
    override fun map(message: PendingMessage): MessageRequest = MessageRequest(
        id = message.id,
        content = when (message) {
            is PendingMessage.Text -> MessageContentDto(
                type = MessageContentDto.Type.TEXT,
                data = MessageContentDto.Data.Text(message.value),
            )
            is PendingMessage.Media.Image -> MessageContentDto(
                type = MessageContentDto.Type.IMAGE,
                data = MessageContentDto.Data.Image(
                    thumbUrl = message.data.thumbUrl,
                    originalUrl = message.data.originalUrl,
                    size = MessageContentDto.Data.Image.Size(
                        width = message.data.size.width,
                        height = message.data.size.height,
                    ),
                ),
            )
            is PendingMessage.Media.Document -> MessageContentDto(
                type = MessageContentDto.Type.DOCUMENT,
                data = MessageContentDto.Data.Document(
                    url = message.data.url,
                    size = message.data.sizeInBytes,
                    name = message.data.name,
                ),
            )
        }
    )
}
