/*
 * A cold Boolean flow over ChatViewState: each collect subscribes to upstream again and maps each
 * state through ShowBduiCollector.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.chat.ui.main.model.state.ChatViewState

internal class ShowBduiFlow(
    private val upstream: Flow<ChatViewState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(ShowBduiCollector(collector))
}
