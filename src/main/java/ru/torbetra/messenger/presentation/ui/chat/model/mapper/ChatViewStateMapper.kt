/*
 * Converts a chat screen's state into the view state the chat UI renders, choosing loading, error
 * or content from the status. For a loaded chat, each message goes through the injected item
 * builder, a loader item is added at the end when more pages can be fetched, and the supported
 * attachment MIME types are unwrapped to their values.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatViewState
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.ChatContentItemUiModelBuilder

/**
 * Responsible for mapping [ChatScreenState] to [ChatViewState].
 */
@ScreenScope
class ChatViewStateMapper @Inject constructor(
    private val chatContentItemUiModelBuilder: ChatContentItemUiModelBuilder,
) {

    fun map(chatScreenState: ChatScreenState): ChatViewState {
        // A missing screen config gives an empty title, and every status branch gets this same
        // title.
        val title = PlainText(chatScreenState.screenConfig?.title ?: "")
        return when (chatScreenState.status) {
            ChatScreenState.Status.Loading -> ChatViewState.Loading(title)
            is ChatScreenState.Status.Error -> ChatViewState.Error(title)
            ChatScreenState.Status.Loaded -> mapContent(chatScreenState, title)
        }
    }

    private fun mapContent(
        state: ChatScreenState,
        title: TextUiModel,
    ): ChatViewState.Content {
        // Items keep the order of chatMessages, one item per message.
        val content = state.chatMessages
            .map(chatContentItemUiModelBuilder::build)
            .asSequence()
            .let { messages ->
                if (state.isPaginationAvailable) {
                    // The loader always comes last, so with pagination on, an empty chat becomes a
                    // list holding only the loader.
                    messages + ChatContentItemUiModel.Component.Loader
                } else {
                    messages
                }
            }
            .toImmutableList()
        return ChatViewState.Content(
            title = title,
            chatContentItems = content,
            supportedMimeTypes = state.chatConfig?.supportedAttachmentsMimeTypes?.allMimeTypes
                .orEmpty()
                .map { it.value.value }
                .toImmutableList(),
            // Id of the first item in the list, or empty when there are no items
            lastMessageId = content.firstOrNull()?.id?.value ?: "",
        )
    }
}
