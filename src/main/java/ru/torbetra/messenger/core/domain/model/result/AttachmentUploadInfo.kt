/*
 * Pairs the sync id of an uploaded attachment with its outgoing attachment type.
 */
package ru.torbetra.messenger.core.domain.model.result

import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SyncId

data class AttachmentUploadInfo(
    val syncId: SyncId,
    val type: ChatMessage.OutgoingAttachment.Type
)
