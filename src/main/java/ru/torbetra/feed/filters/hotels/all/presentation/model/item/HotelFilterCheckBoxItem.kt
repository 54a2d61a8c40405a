/*
 * Checkbox row of the hotel filter list. It carries its filter value, its texts, its enabled and
 * selected flags, and optional image URLs, where null means the row has no images.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.item

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class HotelFilterCheckBoxItem<Filter>(
    override val primaryText: TextUiModel,
    override val secondaryText: TextUiModel?,
    override val isEnabled: Boolean,
    override val isSelected: Boolean,
    override val filter: Filter,
    val images: List<Image.Url>?
) : FilterCheckBoxItem<Filter>
