/*
 * Maps a filter bar response into a domain FilterBar by converting each item. Each item gets its
 * coloured text, light icon, fill and border colours, selection flag and optional action, with the
 * action mapped through ActionMapper.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.api.models.filter.FilterResponse
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.FilterBarItem
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FilterBarMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val actionMapper: ActionMapper,
) {
    fun map(response: BlockResponse.FilterBarResponse): Block.FilterBar =
        Block.FilterBar(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            items = response.items.map(::mapItem).toNonEmptyList(),
        )

    /**
     * trackingValue is always null here. The fill and border colours are required, and only their
     * light variants are taken.
     */
    private fun mapItem(model: FilterResponse): FilterBarItem =
        FilterBarItem(
            uuid = model.uuid,
            uuidElement = model.uuidElement,
            text = model.text?.let(coloredTextMapper::map),
            icon = model.icon?.let { ImageUrl(it.light) },
            fillColor = HexColor(model.fillColor.light),
            borderColor = HexColor(model.borderColor.light),
            selected = model.selected,
            action = model.action?.let(actionMapper::map),
            trackingValue = null,
        )
}
