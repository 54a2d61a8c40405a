/*
 * Adapts the attachment upload result stream into domain events. It keeps the ChatCommandHandler
 * that created it so its collector can reuse processAttachmentUploadResult. Its element type is
 * the broad ChatEvent.Domain because a single result can map to several event types.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent

internal class AttachmentUploadFlow(
    private val source: Flow<@JvmSuppressWildcards Either<AttachmentUploadInfo, AttachmentUploadError>>,
    private val handler: ChatCommandHandler
) : Flow<ChatEvent.Domain> {
    override suspend fun collect(collector: FlowCollector<ChatEvent.Domain>) {
        source.collect(AttachmentUploadCollector(collector, handler))
    }
}
