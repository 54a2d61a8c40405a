/*
 * Shared base for the sorting pickers. Its build method turns a non-empty set of sortings and the
 * current choice into a header item followed by one row per sorting. The rows are ordered by the
 * subclass comparator and named by formatSortingName.
 */
package ru.torbetra.feed.sortings.presentation.model.builder

import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.feed.sortings.R
import ru.torbetra.feed.sortings.presentation.model.items.OffersSortingPickerHeaderItem
import ru.torbetra.feed.sortings.presentation.model.items.OffersSortingPickerItem
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource

internal abstract class OffersSortingPickerItemsBuilder<SORTING : OffersSorting>(
    private val comparator: Comparator<SORTING>
) {

    /**
     * chosenSorting is matched by equality. If it is not in sortings, every row is unselected, and
     * since set elements are distinct, at most one row is ever selected.
     */
    fun build(
        sortings: NonEmptySet<SORTING>,
        chosenSorting: SORTING,
    ): List<ListItem> {
        return buildList {
            add(buildHeaderItem())
            // sortedWith returns a new list and leaves the set as it is.
            sortings.sortedWith(comparator).forEach { sorting ->
                val isSelected = sorting == chosenSorting
                val sortingItem = OffersSortingPickerItem(
                    name = formatSortingName(sorting),
                    sorting = sorting,
                    isChosen = isSelected,
                )
                add(sortingItem)
            }
        }
    }

    private fun buildHeaderItem(): OffersSortingPickerHeaderItem {
        return OffersSortingPickerHeaderItem(
            nameModel = TextResource(R.string.srtn_offers_sorting_header)
        )
    }

    protected abstract fun formatSortingName(sorting: SORTING): TextUiModel
}
