/*
 * Row that shows the chosen sorting and opens the sorting picker on a tap.
 */
package ru.torbetra.feed.filters.common.presentation.model.items

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class SortingSelectorItem(
    val text: TextUiModel,
) : ListItem
