/*
 * Converts an API model to and from a JSON string with the given Json configuration and
 * KSerializer; decoding throws on malformed or mismatched JSON, so callers catch it.
 */
package ru.torbetra.user_space.core.data.cache.general

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

abstract class OrderApiModelSerializer<T>(
    private val json: Json,
    private val serializer: KSerializer<T>
) {
    fun serialize(orderPackApiModel: T): String =
        json.encodeToString(serializer, orderPackApiModel)

    fun deserialize(orderPackJsonModel: String): T =
        json.decodeFromString(serializer, orderPackJsonModel)
}
