/*
 * Adapts the interactor's stream of socket errors into a flow of OnSocketError events,
 * re-collecting the source on each collection and wrapping every error through
 * SocketErrorsCollector.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class SocketErrorsFlow(private val source: Flow<@JvmSuppressWildcards SocketError>) :
    Flow<ChatEvent.Domain.OnSocketError> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain.OnSocketError>) {
        source.collect(SocketErrorsCollector(collector))
    }
}
