/*
 * Maps a domain button to the screen's; the border colour becomes the stroke.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.atoms.Button
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Builds a ButtonUiModel from a domain Button, copying ids, action, icon and fill colour unchanged
 * and handing only the optional text to ColoredTextMapper.
 */
@ScreenScope
internal class ButtonMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
) {

    /**
     * A null coloredText never reaches the text mapper and stays null in the result.
     */
    fun map(button: Button): ButtonUiModel = ButtonUiModel(
        uuidElement = button.uuidElement,
        text = button.coloredText?.let(coloredTextMapper::map),
        action = button.action,
        icon = button.icon,
        fillColor = button.fillColor,
        strokeColor = button.borderColor,
    )
}
