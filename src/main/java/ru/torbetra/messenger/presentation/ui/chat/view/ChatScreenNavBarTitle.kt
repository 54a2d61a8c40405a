/*
 * Renders the chat navigation bar title from the view state's title, resolved inside composition.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.runtime.Composable

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.navbar.NavBarTitle
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatViewState

internal class ChatScreenNavBarTitle(
    private val state: ChatViewState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NavBarTitle({
            // A null title still shows a Text, with empty content.
            Text(text = state.title?.resolve().orEmpty())
        })
    }
}
