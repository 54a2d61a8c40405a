/*
 * Lets Gson read the booleans that the legacy back end sends in several forms: true/false, "true"/
 * "false" and 1/0 (as numbers or strings).
 */
package ru.torbetra.network.api.serialization.ext

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException

fun GsonBuilder.registerBooleanDeserializer(): GsonBuilder {
    val deserializer = JsonDeserializer<Boolean> { json, _, _ ->
        val primitive = json.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            ?: throw JsonParseException("Boolean expected: $json")
        when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isNumber -> primitive.asInt != 0
            else -> when (primitive.asString.trim().lowercase()) {
                "true", "1" -> true
                "false", "0", "" -> false
                else -> throw JsonParseException("Boolean expected: $json")
            }
        }
    }
    return registerTypeAdapter(Boolean::class.java, deserializer)
        .registerTypeAdapter(Boolean::class.javaObjectType, deserializer)
}
