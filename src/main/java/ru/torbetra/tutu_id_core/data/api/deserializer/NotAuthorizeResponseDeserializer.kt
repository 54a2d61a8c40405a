/*
 * Reads the refusal of a native sign-in request; a body without a reason is not this shape.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse

class NotAuthorizeResponseDeserializer @Inject constructor() : JsonDeserializer<NotAuthorizeResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): NotAuthorizeResponse {
        // Anything other than a JSON object, including JSON null or an array, fails here with a
        // JsonParseException.
        val root = json.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw JsonParseException("NotAuthorizeResponse: not an object")
        // reason must be a primitive. A number or boolean is turned into text by asString, while a
        // missing key, JSON null or a nested object throws.
        val reason = root.get("reason")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw JsonParseException("NotAuthorizeResponse: no reason")
        // Only reason is read, and any other keys in the body are ignored.
        return NotAuthorizeResponse(reason)
    }
}
