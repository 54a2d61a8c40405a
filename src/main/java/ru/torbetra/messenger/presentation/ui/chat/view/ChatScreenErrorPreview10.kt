/*
 * Provides a no-argument callback that does nothing when it is invoked.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

private class ChatScreenErrorPreview10 : () -> Unit {

    override fun invoke() {
    }
}
