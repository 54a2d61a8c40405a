/*
 * Sends chat screen inputs to ChatViewModel actions: removing or resending a message by its id,
 * dropping review buttons, opening auth, or preparing the chat again.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class ChatScreenInputCollector(
    private val viewModel: ChatViewModel
) : FlowCollector<ChatScreenInput> {

    override suspend fun emit(value: ChatScreenInput) {
        when (value) {
            is ChatScreenInput.RemoveMessage -> viewModel.removeMessage(value.messageId)

            is ChatScreenInput.RetrySendMessage -> viewModel.retryMessageSend(value.messageId)

            ChatScreenInput.RemoveReviewButtons -> viewModel.removeReviewButtons()

            ChatScreenInput.OnLoginClicked -> viewModel.openAuth()

            // When login is cancelled, the chat is prepared again instead of opening auth.
            ChatScreenInput.OnLoginCancelled -> viewModel.prepareChat()
        }
    }
}
