/*
 * Turns a JSON string into any serializable type using the injected Json configuration.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import ru.torbetra.foundation.solution.SolutionScope

/***
 * Mapper to create Api_Model classes from string.
 * @param json variable for deserialisation
 */

@SolutionScope
class ResponseApiMapper @Inject constructor(val json: Json) {

    /**
     * Reified T selects the serializer on each call, and the inline body needs json to be public.
     */
    inline fun <reified T> map(jsonString: String): T {
        return json.decodeFromString(json.serializersModule.serializer(), jsonString)
    }
}
