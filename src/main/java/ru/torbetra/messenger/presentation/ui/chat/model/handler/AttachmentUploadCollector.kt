/*
 * Maps each upload result through the handler's processAttachmentUploadResult and emits the event
 * downstream. For example, a Left result becomes AttachmentSending, a NoInternet error becomes
 * AttachmentSendingError carrying the same sync id, and an unlisted error subtype emits nothing.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class AttachmentUploadCollector(
    private val downstream: FlowCollector<ChatEvent.Domain>,
    private val handler: ChatCommandHandler
) :
    FlowCollector<Either<AttachmentUploadInfo, AttachmentUploadError>> {
    override suspend fun emit(value: Either<AttachmentUploadInfo, AttachmentUploadError>) {
        // Results that map to no event are dropped
        handler.processAttachmentUploadResult(value)?.also { downstream.emit(it) }
    }
}
