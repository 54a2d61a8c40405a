/*
 * Decodes each upstream value into a ChatsResponseApiModel by parsing the first element of the
 * incoming array as JSON with the data source's parser, then forwards it.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import ru.torbetra.messenger.core.data.api.model.response.ChatsResponseApiModel

internal class ChatsListDecodingCollector<T>(
    private val downstream: FlowCollector<ChatsResponseApiModel>,
    private val source: MessengerDataSource,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val json = (value as Array<*>).first().toString()
        val model = source.responseApiMapper.json.decodeFromString<ChatsResponseApiModel>(json)
        downstream.emit(model)
    }
}
