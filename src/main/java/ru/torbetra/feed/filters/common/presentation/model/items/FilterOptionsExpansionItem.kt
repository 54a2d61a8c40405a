/*
 * Row that opens the rest of a group's options: its title and the action a tap hands on.
 */
package ru.torbetra.feed.filters.common.presentation.model.items

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FilterOptionsExpansionItem<out ACTION>(
    val title: TextUiModel,
    val action: ACTION,
) : ListItem
