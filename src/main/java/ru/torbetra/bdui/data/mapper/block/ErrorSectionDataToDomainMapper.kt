/*
 * Maps the error block that the back end puts in a section it could not fill.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Maps an error block, leaving every optional part null when the response omits it. Only the light
 * variants of the icon, background colour and pattern are read.
 */
@ScreenScope
class ErrorSectionDataToDomainMapper @Inject internal constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val buttonMapper: ButtonMapper,
) {
    /**
     * Title and subtitle go through the coloured text mapper and buttons through the button
     * mapper. A missing button list stays null.
     */
    fun map(response: BlockResponse.ErrorResponse): Block.Error = Block.Error(
        uuid = response.uuid,
        uuidElement = response.uuidElement,
        icon = response.icon?.light,
        coloredTitle = response.title?.let(coloredTextMapper::map),
        coloredSubtitle = response.subtitle?.let(coloredTextMapper::map),
        buttons = response.buttons?.map(buttonMapper::map)?.toNonEmptyListOrNull(),
        background = response.background?.let {
            // Once a background is present its colour must be present too, while a missing pattern
            // only leaves patternUrl null.
            Background(color = HexColor(it.color.light), patternUrl = it.pattern?.light)
        },
    )
}
