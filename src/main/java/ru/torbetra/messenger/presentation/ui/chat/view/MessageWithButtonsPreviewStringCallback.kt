package ru.torbetra.messenger.presentation.ui.chat.view

/**
 * Singleton String callback that ignores its argument and always returns Unit.
 */
internal object MessageWithButtonsPreviewStringCallback :
    Function1<String, Unit> {

    override fun invoke(link: String) = Unit
}
