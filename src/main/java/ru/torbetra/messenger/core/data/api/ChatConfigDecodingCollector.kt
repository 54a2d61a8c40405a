/*
 * Decodes each upstream value into a ChatConfigResponseApiModel and passes it to the wrapped
 * collector, parsing with the data source's JSON parser.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import ru.torbetra.messenger.core.data.api.model.response.ChatConfigResponseApiModel

internal class ChatConfigDecodingCollector<T>(
    private val downstream: FlowCollector<ChatConfigResponseApiModel>,
    private val source: MessengerDataSource,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value must be a non-empty array; otherwise the cast or first() throws before
        // anything is emitted.
        val json = (value as Array<*>).first().toString()
        val model = source.responseApiMapper.json.decodeFromString<ChatConfigResponseApiModel>(json)
        downstream.emit(model)
    }
}
