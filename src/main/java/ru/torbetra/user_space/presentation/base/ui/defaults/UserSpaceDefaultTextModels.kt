/*
 * Shared PlainText separators and fillers that are reused when text models are joined, so spacing
 * stays the same everywhere.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import ru.torbetra.foundation.presentation.model.PlainText

internal object UserSpaceDefaultTextModels {
    val whitespaceSeparator = PlainText(" ")
    val commaWithWhitespaceSeparator = PlainText(", ")
    val dash = PlainText(" - ")
    val longDash = PlainText(" — ")
    val dot = PlainText(" · ")
    /**
     * Non-breaking spaces keep the dot attached to the words on both sides, so a line cannot wrap
     * next to it.
     */
    val dotWithNonBreakingSpaces = PlainText("\u00A0·\u00A0")
    val arrow = PlainText(" → ")
    val arrowWithNonBreakingSpace = PlainText("\u00A0→ ")
    val nonBreakingSpace = PlainText("\u00A0")
    val empty = PlainText("")
    val newLine = PlainText("\n")
}
