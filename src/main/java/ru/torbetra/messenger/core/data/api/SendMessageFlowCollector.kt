/*
 * Turns raw socket event arguments into message responses by decoding the first argument of each
 * event as JSON, using the data source's serialization format.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

class SendMessageFlowCollector<T>(
    private val collector: FlowCollector<MessageResponseApiModel>,
    private val dataSource: MessengerDataSource,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The first argument of the socket event carries the JSON payload
        val array: Array<*> = value as Array<*>
        // An empty argument array makes first() throw, and a value that is not an array fails the
        // cast above.
        collector.emit(
            (dataSource.responseApiMapper.json as StringFormat).decodeFromString<MessageResponseApiModel>(
                array.first().toString()
            )
        )
    }
}
