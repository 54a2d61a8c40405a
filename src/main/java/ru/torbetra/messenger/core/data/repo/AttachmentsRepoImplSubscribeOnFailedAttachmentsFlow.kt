/*
 * Exposes a flow of attachment maps as a flow of lists: each collect call collects the source anew
 * through the map-to-list collector, so completion and errors pass straight through.
 */
package ru.torbetra.messenger.core.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

public class AttachmentsRepoImplSubscribeOnFailedAttachmentsFlow(private val thisUnsafeTransformInlined: Flow<Map<SyncId, ChatMessage.OutgoingAttachment>>) : Flow<List<ChatMessage.OutgoingAttachment>> {
  override suspend fun collect(collector: FlowCollector<List<ChatMessage.OutgoingAttachment>>) {
    thisUnsafeTransformInlined.collect(AttachmentsRepoImplSubscribeOnFailedAttachmentsCollector<Map<SyncId, ChatMessage.OutgoingAttachment>>(collector))
  }
}
