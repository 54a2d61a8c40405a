/*
 * Wraps an untyped flow so that each collection goes through SendMessageFlowCollector, which turns
 * every upstream value into a decoded MessageResponseApiModel.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

class SendMessageFlow(
    private val flow: Flow<*>,
    private val dataSource: MessengerDataSource,
) : Flow<MessageResponseApiModel> {
    override suspend fun collect(collector: FlowCollector<MessageResponseApiModel>) {
        flow.collect(SendMessageFlowCollector(collector, dataSource))
    }
}
