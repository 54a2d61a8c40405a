/*
 * Removes the attachment keyed by the given message sync id from the map; a missing key is
 * ignored.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplOnMessageSent2(private val remoteMessageSyncId: String) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    attachments.remove(SyncId(remoteMessageSyncId.nonEmpty))
  }
}
