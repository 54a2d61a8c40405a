/*
 * Parses the first element of each incoming array as JSON into a map from string keys to message
 * lists, using the data source's parser, and forwards the whole map.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

internal class ChatMessagesDecodingCollector<T>(
    private val downstream: FlowCollector<Map<String, List<MessageResponseApiModel>>>,
    private val source: MessengerDataSource,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any array elements after the first are ignored.
        val json = (value as Array<*>).first().toString()
        val model = source.responseApiMapper.json.decodeFromString<Map<String, List<MessageResponseApiModel>>>(json)
        downstream.emit(model)
    }
}
