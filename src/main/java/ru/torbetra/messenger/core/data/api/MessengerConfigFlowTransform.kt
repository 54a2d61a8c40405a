/*
 * Wraps a raw event flow so that each collection routes the events through a new
 * MessengerConfigCollector, which turns them into MessengerConfigApiModel values.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.messenger.core.data.api.model.response.MessengerConfigApiModel

internal class MessengerConfigFlowTransform(
    private val flow: Flow<Any>,
    private val source: MessengerDataSource,
) : Flow<MessengerConfigApiModel> {
    override suspend fun collect(collector: FlowCollector<MessengerConfigApiModel>) {
        flow.collect(MessengerConfigCollector(collector, source))
    }
}
