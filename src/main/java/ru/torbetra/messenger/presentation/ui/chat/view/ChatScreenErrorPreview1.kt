/*
 * Accepts a NonEmptyString and ignores it, acting as a no-op callback.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString

private class ChatScreenErrorPreview1 : (
    NonEmptyString) -> Unit {

    override fun invoke(text: NonEmptyString) {
    }
}
