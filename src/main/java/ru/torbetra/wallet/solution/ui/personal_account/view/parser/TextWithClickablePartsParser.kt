/*
 * Splits a string into ordered plain and clickable parts by scanning for brace fragments; text
 * between and after fragments becomes plain parts.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.parser

import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.wallet.solution.ui.personal_account.model.ClickableTextType
import ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text.ClickableTextPart
import ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text.TextWithClickableParts

class TextWithClickablePartsParser @Inject constructor() {
    // Matches "{key|text}" fragments
    private val regex = "\\{([^|}]+)\\|([^}]+)\\}".toRegex()

    fun parseText(input: String): TextWithClickableParts {
        val parts = mutableListOf<ClickableTextPart>()
        var lastIndex = 0

        regex.findAll(input).forEach { matchResult ->
            val (key, text) = matchResult.destructured

            matchResult.range.also { range ->
                if (lastIndex < range.first) {
                    // This is the gap before the match; it is skipped when fragments touch, so no
                    // empty plain parts appear.
                    parts.add(ClickableTextPart.PlainText(input.substring(lastIndex, range.first)))
                }
            }

            val keyType = ClickableTextType.findByKey(key)
            if (keyType != null) {
                parts.add(ClickableTextPart.ClickableText(keyType, text))
            } else {
                // For an unrecognised key, only the visible text is kept, as a plain part.
                parts.add(ClickableTextPart.PlainText(text))
            }

            // Example: "Go {a|b}" matches 3..7, so lastIndex becomes 8.
            lastIndex = matchResult.range.last + 1
        }

        // This is the text after the last fragment; an empty input yields an empty list.
        if (lastIndex < input.length) {
            parts.add(ClickableTextPart.PlainText(input.substring(lastIndex)))
        }

        return TextWithClickableParts(parts.toPersistentList())
    }
}
