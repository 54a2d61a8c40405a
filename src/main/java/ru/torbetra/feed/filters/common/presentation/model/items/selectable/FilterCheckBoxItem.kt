/*
 * Describes a checkbox filter row: required primary text, optional secondary text and its filter
 * value.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.foundation.presentation.model.TextUiModel

interface FilterCheckBoxItem<out Filter> : SelectableFilterItem {

    val primaryText: TextUiModel
    val secondaryText: TextUiModel?

    val filter: Filter
}
