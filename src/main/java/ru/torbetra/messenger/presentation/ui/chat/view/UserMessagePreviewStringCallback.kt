/*
 * Singleton String callback; every call ignores its argument and returns Unit.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

internal object UserMessagePreviewStringCallback : (String) -> Unit {

    override fun invoke(link: String) = Unit
}
