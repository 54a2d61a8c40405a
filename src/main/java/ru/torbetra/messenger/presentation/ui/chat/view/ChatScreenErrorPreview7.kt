/*
 * Accepts an Int and ignores it, acting as a no-op callback.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

private class ChatScreenErrorPreview7 : (Int) -> Unit {

    override fun invoke(item: Int) {
    }
}
