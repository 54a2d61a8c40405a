/*
 * Bridges maps to a collector of attachment lists; each emit suspends until the wrapped collector
 * returns.
 */
package ru.torbetra.messenger.core.data.repo

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

// Forwards the values of each emitted map downstream as a list
public class AttachmentsRepoImplSubscribeOnFailedAttachmentsCollector<T>(private val thisUnsafeFlow: FlowCollector<List<ChatMessage.OutgoingAttachment>>) : FlowCollector<Map<SyncId, ChatMessage.OutgoingAttachment>> {
  override suspend fun emit(value: Map<SyncId, ChatMessage.OutgoingAttachment>) {
    // toList copies the values into a snapshot in the map's iteration order.
    thisUnsafeFlow.emit(value.values.toList())
  }
}
