/*
 * Row that holds a group's option items, shown together as one wrapping list.
 */
package ru.torbetra.feed.filters.common.presentation.model.items

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.foundation.presentation.model.ListItem

data class FilterOptionsListItem<FILTER>(
    val options: List<FilterOptionItem<FILTER>>,
) : ListItem
