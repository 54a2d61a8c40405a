/*
 * Drops the entry keyed by the given sync id from the attachments map, doing nothing if no such
 * key exists.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplChangeAttachmentStateToUploadingToSocket2(private val syncId: String) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    attachments.remove(SyncId(syncId.nonEmpty))
  }
}
