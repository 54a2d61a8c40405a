/*
 * Events the chat screen accepts: a login click or cancel, removing or resending a message by its
 * id, and removing review buttons.
 */
package ru.torbetra.chat.ui.main

sealed interface ChatScreenInput {
    data object OnLoginClicked : ChatScreenInput
    data object OnLoginCancelled : ChatScreenInput
    @JvmInline value class RemoveMessage(val messageId: String) : ChatScreenInput
    @JvmInline value class RetrySendMessage(val messageId: String) : ChatScreenInput
    data object RemoveReviewButtons : ChatScreenInput
}
