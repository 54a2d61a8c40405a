/*
 * Writes a MessageContentDto.Data by its runtime class, since the declared interface has no
 * fields of its own.
 */
package ru.torbetra.chat.core.data.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ru.torbetra.chat.core.data.api.model.MessageContentDto

internal class GsonMessageDtoContentSerializer : JsonSerializer<MessageContentDto.Data> {

    override fun serialize(
        src: MessageContentDto.Data,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement = context.serialize(src, src.javaClass)
}
