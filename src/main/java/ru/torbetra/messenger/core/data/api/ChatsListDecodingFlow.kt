/*
 * Turns an untyped upstream flow into a flow of decoded chat lists; each collect call routes
 * values through a new ChatsListDecodingCollector.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.model.response.ChatsResponseApiModel

internal class ChatsListDecodingFlow(
    private val upstream: Flow<*>,
    private val source: MessengerDataSource,
) : Flow<ChatsResponseApiModel> {

    override suspend fun collect(collector: FlowCollector<ChatsResponseApiModel>) {
        upstream.collect(ChatsListDecodingCollector(collector, source))
    }
}
