/*
 * Maps a navigation bar block and its items to the screen's; every item starts enabled.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.NavBarItem
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Maps a navigation bar in two layers: NavBarMapper keeps the block's ids and hands each item to
 * NavBarItemMapper, which maps the optional title through ColoredTextMapper and wraps the icon
 * string in an ImageUrl.
 */
@ScreenScope
internal class NavBarMapper @Inject constructor(
    private val navBarItemMapper: NavBarItemMapper,
) {

    fun map(block: Block.NavBar) = NavBarUiModel(
        uuid = block.uuid,
        uuidElement = block.uuidElement,
        items = block.items.mapTo(immutableListBuilder(), navBarItemMapper::map).build(),
    )
}

@ScreenScope
internal class NavBarItemMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
) {

    fun map(item: NavBarItem) = NavBarItemUiModel(
        uuid = item.uuid,
        uuidElement = item.uuidElement,
        coloredText = item.coloredTitle?.let(coloredTextMapper::map),
        icon = item.icon?.let(::ImageUrl),
        action = item.action,
        isEnabled = true,
        isNew = item.isNew,
    )
}
