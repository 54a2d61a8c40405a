/*
 * Decodes each raw event into a MessageResponseApiModel with the source's shared Json and forwards
 * it to the wrapped collector.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

internal class NewMessageCollector<T>(
    private val collector: FlowCollector<T>,
    private val source: MessengerDataSource
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A non-array event throws ClassCastException, and an empty array throws
        // NoSuchElementException.
        val result = (value as Array<*>)
            .first().toString()
            .let { args ->
                with(source.responseApiMapper) {
                    json.decodeFromString<MessageResponseApiModel>(args) as T
                }
            }

        collector.emit(result)
    }
}
