/*
 * Replaces the entry under the sync id with a copy of the given attachment whose state becomes
 * Uploading.ToSocket carrying the supplied hash; all other fields come from that attachment
 * unchanged.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentHash
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplChangeAttachmentStateToUploadingToSocket3(private val syncId: String, private val uploadingAttachment: ChatMessage.OutgoingAttachment, private val attachmentHash: String) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    attachments[SyncId(syncId.nonEmpty)] = uploadingAttachment.copy(state = ChatMessage.OutgoingAttachment.State.Uploading.ToSocket(AttachmentHash(attachmentHash)))
  }
}
