/*
 * Shows the chat's connection state in the toolbar title: "connecting" until the socket is up,
 * then the support chat title.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.main.model.state.ChatViewState

internal class ConnectionStateCollector(
    private val fragment: ChatFragment
) : FlowCollector<ChatViewState.ConnectionState> {

    override suspend fun emit(value: ChatViewState.ConnectionState) {
        fragment.binding.toolbar.setTitle(
            when (value) {
                ChatViewState.ConnectionState.Connecting -> R.string.ctsn_connecting
                ChatViewState.ConnectionState.Connected -> R.string.ctsn_support_chat
            }
        )
    }
}
