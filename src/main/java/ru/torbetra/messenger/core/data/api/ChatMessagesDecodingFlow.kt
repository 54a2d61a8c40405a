/*
 * Turns an untyped upstream flow into a flow of string-keyed message-list maps; each collect call
 * subscribes upstream through a new ChatMessagesDecodingCollector.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

internal class ChatMessagesDecodingFlow(
    private val upstream: Flow<*>,
    private val source: MessengerDataSource,
) : Flow<Map<String, List<MessageResponseApiModel>>> {

    override suspend fun collect(collector: FlowCollector<Map<String, List<MessageResponseApiModel>>>) {
        upstream.collect(ChatMessagesDecodingCollector(collector, source))
    }
}
