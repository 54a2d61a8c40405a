/*
 * Serializable message request body for a chat; attachments are referenced only by hash strings.
 */
package ru.torbetra.messenger.core.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
class MessageRequestApiModel(
    val chatId: String,
    val syncId: String?,
    val text: String,
    val attachmentHashes: List<String>,
)
