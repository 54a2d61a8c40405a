/*
 * Wraps a raw event flow so that each collection routes the events through a new
 * NewMessageCollector, which decodes them as MessageResponseApiModel.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

internal class NewMessageFlowTransform(
    private val flow: Flow<Any>,
    private val source: MessengerDataSource,
) : Flow<MessageResponseApiModel> {
    override suspend fun collect(collector: FlowCollector<MessageResponseApiModel>) {
        flow.collect(NewMessageCollector(collector, source))
    }
}
