/*
 * Passes every text that the decoro watcher formats to a single callback.
 */
package ru.torbetra.core.presentation.util

import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.FormattedTextChangeListener

/** Formats every change and hands the formatted text to [onTextFormatted]. */
class DefaultFormattedTextChangeListener(
    private val onTextFormatted: (String) -> Unit,
) : FormattedTextChangeListener {

    override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean = false

    override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
        // A null formatted text arrives as an empty string, and this one-argument call invokes the
        // constructor's callback.
        onTextFormatted(newFormattedText.orEmpty())
    }
}
