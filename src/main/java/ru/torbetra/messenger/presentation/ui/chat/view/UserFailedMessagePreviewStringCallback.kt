/*
 * Shared String callback that drops its argument and returns Unit on every call.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

internal object UserFailedMessagePreviewStringCallback : (String) -> Unit {

    override fun invoke(link: String) = Unit
}
