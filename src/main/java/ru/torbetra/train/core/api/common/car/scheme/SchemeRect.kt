/*
 * A rectangle on a car scheme picture, in the picture's own units. The API sends it as an array
 * [x, y, width, height]; the Deserializer reads that form.
 */
package ru.torbetra.train.core.api.common.car.scheme

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class SchemeRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) {
    class Deserializer : JsonDeserializer<SchemeRect> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SchemeRect {
            val values = json.asJsonArray
            return SchemeRect(values[0].asInt, values[1].asInt, values[2].asInt, values[3].asInt)
        }
    }
}
