package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplOnSendMessageError3(private val syncId: String, private val failedAttachment: ChatMessage.OutgoingAttachment) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    // The attachment is expected to be in the Uploading.ToSocket state; its hash is carried over to the failed state
    attachments[SyncId(syncId.nonEmpty)] = failedAttachment.copy(state = ChatMessage.OutgoingAttachment.State.Failed.ToSocket((failedAttachment.state as ChatMessage.OutgoingAttachment.State.Uploading.ToSocket).hash))
  }
}
