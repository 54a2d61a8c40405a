/*
 * Turns an untyped upstream flow into a flow of decoded chat configs, decoding each value as the
 * upstream emits it.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.model.response.ChatConfigResponseApiModel

class ChatConfigDecodingFlow(
    private val upstream: Flow<*>,
    private val source: MessengerDataSource,
) : Flow<ChatConfigResponseApiModel> {

    override suspend fun collect(collector: FlowCollector<ChatConfigResponseApiModel>) {
        // Each collect call wraps the caller's collector in a new decoding collector.
        upstream.collect(ChatConfigDecodingCollector(collector, source))
    }
}
