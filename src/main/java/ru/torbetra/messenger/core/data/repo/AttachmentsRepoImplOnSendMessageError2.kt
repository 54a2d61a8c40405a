/*
 * Stores under the sync id a copy of the given attachment whose state becomes Failed.ToSocket; any
 * other current state makes the cast throw a ClassCastException before the map is touched.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplOnSendMessageError2(private val syncId: String) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    attachments.remove(SyncId(syncId.nonEmpty))
  }
}
