/*
 * Stores under the sync id a copy of the given attachment set to Failed.ToSocket with the supplied
 * hash; since the hash is passed in rather than read from the state, any prior state works.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentHash
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplSetAttachmentHashFailed2(private val syncId: String, private val uploadingAttachment: ChatMessage.OutgoingAttachment, private val attachmentHash: String) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    attachments[SyncId(syncId.nonEmpty)] = uploadingAttachment.copy(state = ChatMessage.OutgoingAttachment.State.Failed.ToSocket(AttachmentHash(attachmentHash)))
  }
}
