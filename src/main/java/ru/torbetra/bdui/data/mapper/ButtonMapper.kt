/*
 * Builds the domain Button from its network model, delegating text and action conversion to their
 * own mappers.
 */
package ru.torbetra.bdui.data.mapper

import ru.torbetra.bdui.data.api.models.ButtonResponse
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.atoms.Button
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

@ScreenScope
class ButtonMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper,
) {

    /**
     * Absent optional parts stay null, including a border whose light value is null; fill colour
     * is required, and only the light variants of colours and icon are used.
     */
    fun map(response: ButtonResponse): Button = Button(
        uuidElement = response.uuidElement,
        coloredText = response.coloredText?.let { coloredTextMapper.map(it) },
        action = response.action?.let { actionMapper.map(it) },
        icon = response.icon?.light?.let { ImageUrl(it) },
        fillColor = HexColor(response.fillColor.light),
        borderColor = response.borderColor?.light?.let { HexColor(it) },
    )
}
