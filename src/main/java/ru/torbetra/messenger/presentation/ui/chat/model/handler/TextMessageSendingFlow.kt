/*
 * Adapts the SyncId stream returned by a text message send into TextMessageSending events, so the
 * reducer receives the sync id of each message as it is being sent.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class TextMessageSendingFlow(private val source: Flow<SyncId>) :
    Flow<ChatEvent.Domain.MessageInteraction.TextMessageSending> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain.MessageInteraction.TextMessageSending>) {
        source.collect(TextMessageSendingCollector(collector))
    }
}
