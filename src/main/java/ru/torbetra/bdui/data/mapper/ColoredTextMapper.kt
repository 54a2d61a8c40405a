/*
 * Maps a coloured text to the domain, taking the light-theme colour.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ColoredTextMapper @Inject constructor() {

    fun map(response: ColoredTextResponse): ColoredText = ColoredText(
        text = response.text,
        color = HexColor(response.color.light),
    )
}
