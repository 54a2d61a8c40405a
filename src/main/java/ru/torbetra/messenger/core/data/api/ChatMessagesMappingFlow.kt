/*
 * Turns an untyped upstream flow into a flow of message lists by wrapping each caller's collector
 * in a ChatMessagesMappingCollector.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel

internal class ChatMessagesMappingFlow(
    private val upstream: Flow<*>,
) : Flow<List<MessageResponseApiModel>> {

    override suspend fun collect(collector: FlowCollector<List<MessageResponseApiModel>>) {
        upstream.collect(ChatMessagesMappingCollector(collector))
    }
}
