/*
 * Singleton String callback; each call drops its argument and yields Unit.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

internal object UserAttachmentMessagePreviewStringCallback :
    Function1<String, Unit> {

    override fun invoke(link: String) = Unit
}
