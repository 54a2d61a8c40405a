/*
 * Selection state shared by the selectable filter rows: whether the row is chosen and whether it
 * can be changed.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.foundation.presentation.model.ListItem

interface SelectableFilterItem : ListItem {

    val isSelected: Boolean
    val isEnabled: Boolean
}
