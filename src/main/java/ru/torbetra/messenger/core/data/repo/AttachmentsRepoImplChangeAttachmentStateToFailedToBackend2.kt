/*
 * Removes the attachment stored under the given sync id from the map; an absent id leaves the map
 * unchanged.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplChangeAttachmentStateToFailedToBackend2(private val syncId: String) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    attachments.remove(SyncId(syncId.nonEmpty))
  }
}
