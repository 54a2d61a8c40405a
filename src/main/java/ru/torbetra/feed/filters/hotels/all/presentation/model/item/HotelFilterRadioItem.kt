/*
 * Radio row of the hotel filter list. It carries its filter value, its texts, its state flags and
 * an optional image, plus optional background and font colors. Both colors are nullable, so a row
 * may carry neither.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.item

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class HotelFilterRadioItem<Filter>(
    override val primaryText: TextUiModel,
    override val secondaryText: TextUiModel?,
    override val isEnabled: Boolean,
    override val isSelected: Boolean,
    override val image: Image?,
    override val filter: Filter,
    val backgroundColor: ColorUiModel?,
    val fontColor: ColorUiModel?,
) : FilterRadioItem<Filter>
