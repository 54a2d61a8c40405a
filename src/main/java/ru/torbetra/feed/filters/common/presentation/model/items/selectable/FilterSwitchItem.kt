/*
 * Switch filter row holding text, an optional present image and a filter value; its
 * SelectableFilterItem state is forwarded to the delegated item.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FilterSwitchItem<out FILTER>(
    val text: TextUiModel,
    val image: Image.Present?,
    val filter: FILTER,
    private val delegated: SelectableFilterItem,
) : SelectableFilterItem by delegated
