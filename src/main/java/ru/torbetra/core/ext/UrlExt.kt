/*
 * Turns a request object into the query parameters of a legacy GET request: the object is written
 * with the given Gson and its JSON flattened, nested values keyed in brackets, e.g.
 * passengers[0][type]=adult. Null values are left out.
 */
package ru.torbetra.core.ext

import com.google.gson.Gson
import com.google.gson.JsonElement

object UrlExt {

    @JvmStatic
    fun objectToUrlEncodedQueryMap(request: Any, gson: Gson): Map<String, String> {
        val params = linkedMapOf<String, String>()
        gson.toJsonTree(request).asJsonObject.entrySet().forEach { (key, value) -> flatten(key, value, params) }
        return params
    }

    private fun flatten(key: String, element: JsonElement, params: MutableMap<String, String>) {
        when {
            element.isJsonNull -> Unit
            element.isJsonPrimitive -> params[key] = element.asString
            element.isJsonArray -> element.asJsonArray.forEachIndexed { index, item -> flatten("$key[$index]", item, params) }
            element.isJsonObject -> element.asJsonObject.entrySet().forEach { (name, value) -> flatten("$key[$name]", value, params) }
        }
    }
}
