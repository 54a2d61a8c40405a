/*
 * One row of the picker list: its display name, the sorting value it stands for, and whether it is
 * the current choice, which the item delegate shows as the row's selected state.
 */
package ru.torbetra.feed.sortings.presentation.model.items

import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class OffersSortingPickerItem(
    val name: TextUiModel,
    val sorting: OffersSorting,
    val isChosen: Boolean
) : ListItem
