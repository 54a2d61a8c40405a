/*
 * Pairs display text with a hex color that defaults to black.
 */
package ru.torbetra.bdui.presentation.models

import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ColoredTextUiModel(
    val text: TextUiModel,
    val color: HexColor = black,
) {
    /**
     * Wraps a raw string as PlainText and keeps the default black color.
     */
    constructor(text: String) : this(PlainText(text))

    constructor(text: String, color: HexColor) : this(PlainText(text), color)

    private companion object {
        private val black = HexColor("#000000")
    }
}
