/*
 * Turns a message's raw content object into a typed content DTO. The type field is read first, and
 * then the data field is parsed into the data class that matches that type.
 */
package ru.torbetra.chat.core.data.mapper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import javax.inject.Inject
import ru.torbetra.chat.core.data.api.model.MessageContentDto

class MessageDtoContentDeserializerImpl @Inject constructor(
    private val gson: Gson
) : MessageDtoContentDeserializer {

    override fun deserialize(content: JsonObject): MessageContentDto {
        val type = gson.fromJson(content.get("type"), MessageContentDto.Type::class.java)
        val data = content.get("data")

        // Both fields must be present; if either one is missing, this throws rather than producing
        // content with no data.
        if (type == null || data == null) {
            throw JsonParseException("Cannot find 'type' and 'data' parameters, check json schema")
        }

        // The when is exhaustive over the type enum, so a newly added type needs its own branch
        // here.
        return when (type) {
            // Text content is a bare JSON value, so it is read as a string instead of being parsed
            // as an object.
            MessageContentDto.Type.TEXT -> MessageContentDto(type, MessageContentDto.Data.Text(data.asString))
            MessageContentDto.Type.IMAGE -> MessageContentDto(
                type = type,
                data = gson.fromJson(data, MessageContentDto.Data.Image::class.java)
            )
            MessageContentDto.Type.DOCUMENT -> MessageContentDto(
                type = type,
                data = gson.fromJson(data, MessageContentDto.Data.Document::class.java)
            )
            MessageContentDto.Type.OPERATOR_INFO -> MessageContentDto(
                type = type,
                data = gson.fromJson(data, MessageContentDto.Data.Operator::class.java)
            )
            MessageContentDto.Type.BUTTONS -> MessageContentDto(
                type = type,
                data = gson.fromJson(data, MessageContentDto.Data.Buttons::class.java)
            )
        }
    }
}
