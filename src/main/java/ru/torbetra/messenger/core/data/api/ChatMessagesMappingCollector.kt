/*
 * Pulls the message list out of a map-shaped upstream value by taking its first entry's value,
 * then forwards that list.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

class ChatMessagesMappingCollector<T>(
    private val downstream: FlowCollector<List<MessageResponseApiModel>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Uses the map's iteration order for "first"; an empty map makes first() throw.
        val messages = (value as Map<*, *>)
            .values.first() as List<MessageResponseApiModel>

        downstream.emit(messages)
    }
}
