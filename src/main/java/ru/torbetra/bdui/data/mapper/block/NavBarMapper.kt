/*
 * Maps a navigation bar block and its items, taking light-theme icons.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.api.models.navbar.ItemNavBarResponse
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.NavBarItem
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Maps a navigation bar. The action and coloured text mappers are used only for its items, not for
 * the bar itself.
 */
@ScreenScope
class NavBarMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper,
) {
    /**
     * Items keep the order of the response, and each is converted by mapItem.
     */
    fun map(response: BlockResponse.NavBarResponse): Block.NavBar = Block.NavBar(
        uuid = response.uuid,
        uuidElement = response.uuidElement,
        items = response.items.map(::mapItem),
    )

    /**
     * A missing title, icon or action stays null. Only the light variant of the icon is taken, and
     * isNew is copied without change.
     */
    private fun mapItem(item: ItemNavBarResponse) = NavBarItem(
        uuid = item.uuid,
        uuidElement = item.uuidElement,
        coloredTitle = item.coloredTitle?.let(coloredTextMapper::map),
        icon = item.icon?.light,
        action = item.action?.let(actionMapper::map),
        isNew = item.isNew,
    )
}
