/*
 * Turns markup in a raw string into HTML tags in two regex passes, links first and then bold, and
 * wraps the result in PlainText. The HTML tags stay in the string as text.
 */
package ru.torbetra.wallet.solution.ui.base.formatter

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import kotlin.text.MatchResult
import kotlin.text.Regex

/**
 * Converts markdown-like markup in text to HTML tags:
 * link text ([text](url) -> <a href="url">text</a>)
 * bold text (**text** -> <b>text</b>)
 */
@ScreenScope
class LocalTextFormatter @Inject constructor() {

    fun format(text: String): TextUiModel {
        // Links are replaced before bold, so "[**a**](u)" becomes "<a href=\"u\">**a**</a>" and
        // then "<a href=\"u\"><b>a</b></a>".
        val formatted = text
            .replace(linkRegex) { result -> formatLink(result) }
            .replace(boldRegex) { result -> formatBold(result) }

        return PlainText(formatted)
    }

    private fun formatLink(result: MatchResult): String {
        val (text, link) = result.destructured

        return "<a href=\"$link\">$text</a>"
    }

    private fun formatBold(result: MatchResult): String {
        val (text) = result.destructured

        return "<b>$text</b>"
    }

    private companion object {

        /**
         * The lazy groups match the shortest span, and "." skips newlines, so markup that spans
         * lines or has an unpaired "**" stays as written.
         */
        val linkRegex = Regex("""\[(.*?)]\((.*?)\)""")

        val boldRegex = Regex("""\*\*(.*?)\*\*""")
    }
}
