/*
 * Maps a domain coloured text to the screen's, as plain text in the same colour.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ColoredTextMapper @Inject constructor() {

    fun map(coloredText: ColoredText): ColoredTextUiModel =
        ColoredTextUiModel(text = PlainText(coloredText.text), color = coloredText.color)
}
