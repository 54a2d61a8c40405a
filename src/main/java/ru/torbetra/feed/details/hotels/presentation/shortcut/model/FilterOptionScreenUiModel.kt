/*
 * Screen state for one filter: its display text, an immutable list of options, a minimum-price
 * text and an exclusion flag.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FilterOptionScreenUiModel(
    val filterName: TextUiModel,
    val options: ImmutableList<FilterOptionUiModel>,
    val minPrice: TextUiModel,
    val isExclusionOptions: Boolean,
)
