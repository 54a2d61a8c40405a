/*
 * Returns the supported MIME types held by the chat's Content view state.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatViewState

internal class SupportedMimeTypesProvider(private val state: ChatViewState) :
    () -> ImmutableList<String> {

    override fun invoke(): ImmutableList<String> {
        return state.let { state ->
            (state as ChatViewState.Content).supportedMimeTypes
        }
    }
}
