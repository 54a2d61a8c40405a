/*
 * Accepts a String and ignores it, acting as a no-op callback.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

private class ChatScreenErrorPreview3 : (String) -> Unit {

    override fun invoke(uri: String) {
    }
}
