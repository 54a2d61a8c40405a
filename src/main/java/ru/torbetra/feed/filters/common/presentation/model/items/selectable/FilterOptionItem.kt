/*
 * Option (button-like) filter row: its text and filter value; its SelectableFilterItem state is
 * forwarded to the delegated item.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.foundation.presentation.model.TextUiModel

data class FilterOptionItem<out FILTER>(
    val text: TextUiModel,
    val filter: FILTER,
    private val selectable: SelectableFilterItem,
) : SelectableFilterItem by selectable
