/*
 * Decodes each raw event into a MessengerConfigApiModel using the source's shared Json, then emits
 * it to the wrapped collector.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

import ru.torbetra.messenger.core.data.api.model.response.MessengerConfigApiModel

internal class MessengerConfigCollector<T>(
    private val collector: FlowCollector<T>,
    private val source: MessengerDataSource
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The first array element holds the JSON text, and any other elements are ignored.
        val result = (value as Array<*>)
            .first().toString()
            .let { args ->
                with(source.responseApiMapper) {
                    // T is erased, so this cast is never checked at this point.
                    json.decodeFromString<MessengerConfigApiModel>(args) as T
                }
            }

        collector.emit(result)
    }
}
