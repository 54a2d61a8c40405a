/*
 * Closed set of one-shot chat effects: closing, a file-too-large error, opening an attachment by
 * name, URL and type, or opening a rating form.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import kotlin.jvm.JvmInline
import ru.torbetra.messenger.core.domain.model.ChatMessage

sealed interface ChatSideEffect {
    data object OnClose: ChatSideEffect
    data object OnTooBigFileSizeError: ChatSideEffect
    data class OnOpenAttachment(val name: String, val url: String, val type: ChatMessage.Remote.Attachment.FileType): ChatSideEffect
    /**
     * Wraps a single resolution id; it is boxed whenever it is handled as a ChatSideEffect.
     */
    @JvmInline
    value class OnOpenRateForm(val resolutionId: String): ChatSideEffect
}
