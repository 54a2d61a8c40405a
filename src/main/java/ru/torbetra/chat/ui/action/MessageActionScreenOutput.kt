/*
 * Events the action sheet emits, each carrying the id of the message to retry or remove.
 */
package ru.torbetra.chat.ui.action

sealed interface MessageActionScreenOutput {

    @JvmInline
    value class OnRetryAction(val messageId: String): MessageActionScreenOutput
    @JvmInline
    value class OnRemoveAction(val messageId: String): MessageActionScreenOutput

}
