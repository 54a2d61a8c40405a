/*
 * Reads the legal-reasons refusal; a body without a type is not this shape.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.EmailPhoneAddResponse
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse

class UnavailableForLegalReasonsResponseDeserializer @Inject constructor() : JsonDeserializer<UnavailableForLegalReasonsResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UnavailableForLegalReasonsResponse {
        val root = json.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw JsonParseException("UnavailableForLegalReasonsResponse: not an object")
        // type is the only required root field, and a primitive of any kind is accepted as text.
        val type = root.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw JsonParseException("UnavailableForLegalReasonsResponse: no type")
        // emailPhoneAdd is optional. A missing key, JSON null or a non-object value all give a
        // null section instead of an error.
        val emailPhoneAdd = root.get("emailPhoneAdd")?.takeIf { it.isJsonObject }?.asJsonObject
        return UnavailableForLegalReasonsResponse(
            type = type,
            emailPhoneAdd = emailPhoneAdd?.let {
                // Once the section exists, sessionId inside it becomes required, so
                // {"type":"t","emailPhoneAdd":{}} throws. A missing phone just leaves phone null.
                EmailPhoneAddResponse(
                    sessionId = it.get("sessionId")?.takeIf { id -> id.isJsonPrimitive }?.asString
                        ?: throw JsonParseException("UnavailableForLegalReasonsResponse: no sessionId"),
                    phone = it.get("phone")?.takeIf { phone -> phone.isJsonPrimitive }?.asString,
                )
            },
        )
    }
}
