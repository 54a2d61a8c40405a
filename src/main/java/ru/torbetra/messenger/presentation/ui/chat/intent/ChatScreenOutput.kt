/*
 * Outputs the chat screen emits to its host: closing, opening the rate form for a resolution, and
 * opening an attachment with its name, URL and file type.
 */
package ru.torbetra.messenger.presentation.ui.chat.intent

import kotlin.jvm.JvmInline

import ru.torbetra.messenger.core.domain.model.ChatMessage

sealed interface ChatScreenOutput {
    data object OnClose : ChatScreenOutput

    @JvmInline
    value class OnOpenRateForm(
        val resolutionId: String,
    ) : ChatScreenOutput

    data class OnOpenAttachment(
        val name: String,
        val url: String,
        val type: ChatMessage.Remote.Attachment.FileType,
    ) : ChatScreenOutput
}
