/*
 * Wraps a downstream collector of attachment lists; source elements arrive typed as the erased T
 * and are cast on receipt.
 */
package ru.torbetra.messenger.core.data.repo

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.messenger.core.domain.model.ChatMessage

/**
 * Emits the values of each received map of uploading attachments as a list.
 */
internal class UploadingAttachmentsMapCollector<T>(
    private val collector: FlowCollector<List<ChatMessage.OutgoingAttachment>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so a non-Map value throws ClassCastException here; map keys are
        // dropped.
        val attachments = (value as Map<*, ChatMessage.OutgoingAttachment>).values

        collector.emit(attachments.toList())
    }
}
