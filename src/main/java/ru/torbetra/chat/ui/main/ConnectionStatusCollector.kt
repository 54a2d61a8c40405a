/*
 * Turns each connection status from a flow into the matching ChatViewModel callback, with exactly
 * one call per emitted value.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.chat.core.domain.model.ChatConnectionStatus

internal class ConnectionStatusCollector(
    private val viewModel: ChatViewModel
) : FlowCollector<ChatConnectionStatus> {

    /**
     * Flow collection calls this once per value, in order, in the collecting coroutine, so
     * callbacks never overlap within one collection.
     */
    override suspend fun emit(value: ChatConnectionStatus) {
        when (value) {
            ChatConnectionStatus.Connected -> viewModel.onConnect()
            ChatConnectionStatus.ConnectionError -> viewModel.onConnectionError()
            ChatConnectionStatus.Disconnected -> viewModel.onDisconnect()
            ChatConnectionStatus.Reconnected -> viewModel.onReconnect()
        }
    }
}
