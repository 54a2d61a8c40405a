/*
 * A hand-written map operator: collecting it collects the source, and each map reaches the
 * caller's collector through UploadingAttachmentsMapCollector.
 */
package ru.torbetra.messenger.core.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.ChatMessage

/**
 * Turns a stream of maps of uploading attachments into a stream of lists of their values.
 */
internal class UploadingAttachmentsMapFlow(
    private val source: Flow<Map<*, ChatMessage.OutgoingAttachment>>
) : Flow<List<ChatMessage.OutgoingAttachment>> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessage.OutgoingAttachment>>) {
        // Each call to collect starts a new collection of the source with a fresh wrapper.
        source.collect(UploadingAttachmentsMapCollector(collector))
    }
}
