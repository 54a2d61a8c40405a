/*
 * Stores a copy of the given attachment under the sync id with its state set to Failed.ToBackend,
 * replacing any existing entry; every other field is kept from the passed-in attachment.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplChangeAttachmentStateToFailedToBackend3(private val syncId: String, private val failedOutgoingAttachment: ChatMessage.OutgoingAttachment) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    attachments[SyncId(syncId.nonEmpty)] = failedOutgoingAttachment.copy(state = ChatMessage.OutgoingAttachment.State.Failed.ToBackend)
  }
}
