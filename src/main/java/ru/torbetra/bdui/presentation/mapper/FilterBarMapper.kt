/*
 * Converts a domain filter bar into its UI model by mapping each item, in its original order, into
 * an immutable list of filter item models.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.FilterBarItem
import ru.torbetra.bdui.presentation.models.FilterBarUiModel
import ru.torbetra.bdui.presentation.models.FilterItemUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FilterBarMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
) {
    fun map(block: Block.FilterBar) = FilterBarUiModel(
        uuid = block.uuid,
        uuidElement = block.uuidElement,
        filters = block.items.mapTo(immutableListBuilder(), ::mapItem).build(),
    )

    /**
     * Copies the icon, colors, selection state and action unchanged; only the optional text goes
     * through the colored-text mapper, and a missing text gives a null colored text.
     */
    private fun mapItem(item: FilterBarItem) = FilterItemUiModel(
        uuid = item.uuid,
        uuidElement = item.uuidElement,
        text = item.text?.let(coloredTextMapper::map),
        icon = item.icon,
        fillColor = item.fillColor,
        borderColor = item.borderColor,
        selected = item.selected,
        action = item.action,
    )
}
