/*
 * Decodes each upstream value into a SocketErrorResponseApiModel and forwards it, parsing the
 * first array element as JSON with the data source's parser.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import ru.torbetra.messenger.core.data.api.model.response.SocketErrorResponseApiModel

internal class ErrorDecodingCollector<T>(
    private val downstream: FlowCollector<SocketErrorResponseApiModel>,
    private val source: MessengerDataSource,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-array or empty value, or JSON that fails to decode, throws before anything reaches
        // downstream.
        val json = (value as Array<*>).first().toString()
        val model = source.responseApiMapper.json.decodeFromString<SocketErrorResponseApiModel>(json)
        downstream.emit(model)
    }
}
