/*
 * Reads the usual error body; a body without an error code is not this shape.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

class ResponseApiErrorDeserializer @Inject constructor() : JsonDeserializer<ResponseApiError> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ResponseApiError {
        val root = json.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw JsonParseException("ResponseApiError: not an object")
        // Expects the code nested inside an error object, as in {"error":{"code":"x"}}. A code
        // placed at the root throws.
        val error = root.get("error")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw JsonParseException("ResponseApiError: no error")
        // code is the only required field. A numeric code is accepted and read as text.
        val code = error.get("code")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw JsonParseException("ResponseApiError: no code")
        return ResponseApiError(
            ResponseApiError.Data(
                code = code,
                message = error.get("message")?.takeIf { it.isJsonPrimitive }?.asString,
                retryAfter = error.get("retryAfter")?.takeIf { it.isJsonPrimitive }?.asLong,
            )
        )
    }
}
