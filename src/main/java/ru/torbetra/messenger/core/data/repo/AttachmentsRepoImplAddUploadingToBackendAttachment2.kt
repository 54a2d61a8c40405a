/*
 * Adds a new outgoing attachment to the map under its sync id, stamped with the repo's current
 * time and put in the Uploading.ToBackend state. Any entry already stored under that id is
 * replaced.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.messenger.core.domain.model.ChatSupportedMimeType
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

internal class AttachmentsRepoImplAddUploadingToBackendAttachment2(private val syncId: String, private val repo: AttachmentsRepoImpl, private val fileUriString: String, private val fileName: String, private val fileSize: Float, private val type: ChatMessage.OutgoingAttachment.Type, private val mimeType: String) : (MutableMap<SyncId, ChatMessage.OutgoingAttachment>) -> Unit {
  override fun invoke(attachments: MutableMap<SyncId, ChatMessage.OutgoingAttachment>) {
    // The key and the stored id are built from the same string, so they always match.
    attachments[SyncId(syncId.nonEmpty)] = ChatMessage.OutgoingAttachment(
      SyncId(syncId.nonEmpty),
      repo.currentZonedDateTimeProvider.provide(),
      fileUriString,
      fileName,
      fileSize,
      type,
      ChatSupportedMimeType(mimeType.nonEmpty),
      ChatMessage.OutgoingAttachment.State.Uploading.ToBackend
  )
  }
}
