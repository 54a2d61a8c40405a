/*
 * Describes what the chat screen renders: a loading, content or error view, each exposing a title
 * through one shared property.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface ChatViewState {

    /**
     * Nullable only because Loading may lack a title; Content and Error always supply one.
     */
    val title: TextUiModel?

    @JvmInline
    value class Loading(override val title: TextUiModel? = null) : ChatViewState

    data class Content(
        override val title: TextUiModel,
        val chatContentItems: ImmutableList<ChatContentItemUiModel>,
        val supportedMimeTypes: ImmutableList<String>,
        val lastMessageId: String
    ) : ChatViewState

    @JvmInline
    value class Error(override val title: TextUiModel) : ChatViewState
}
