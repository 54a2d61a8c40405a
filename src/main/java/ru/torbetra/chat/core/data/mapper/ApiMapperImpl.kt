/*
 * Converts JSON text into message responses and any object back into JSON, handing all of the work
 * to the injected Gson instance.
 */
package ru.torbetra.chat.core.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import ru.torbetra.chat.core.data.api.model.response.MessageResponse

class ApiMapperImpl @Inject constructor(
    private val gson: Gson
) : ApiMapper {
    override fun jsonToIncomingMessageDtoList(jsonString: String): List<MessageResponse> = gson.fromJson(jsonString, messageDtoListTypeToken)

    override fun jsonToIncomingMessageDto(jsonString: String): MessageResponse = gson.fromJson(jsonString, MessageResponse::class.java)

    override fun toJson(any: Any): String = gson.toJson(any)

    companion object {
        // This is built once from an anonymous TypeToken subclass, so Gson still sees the element
        // type of the list, which is erased at runtime.
        private val messageDtoListTypeToken: Type = object : TypeToken<List<MessageResponse>>() {}.type
    }
}
