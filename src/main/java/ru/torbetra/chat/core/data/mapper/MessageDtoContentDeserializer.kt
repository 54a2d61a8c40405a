/*
 * Contract for reading a message's content object from parsed JSON.
 */
package ru.torbetra.chat.core.data.mapper

import com.google.gson.JsonObject
import ru.torbetra.chat.core.data.api.model.MessageContentDto

interface MessageDtoContentDeserializer {

    fun deserialize(content: JsonObject): MessageContentDto
}
