/*
 * Passes only the showBdui flag of each ChatViewState to a Boolean collector, with repeated values
 * not filtered out.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.chat.ui.main.model.state.ChatViewState

internal class ShowBduiCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ChatViewState> {
    override suspend fun emit(value: ChatViewState) = value
        .showBdui
        .let { collector.emit(it) }
}
