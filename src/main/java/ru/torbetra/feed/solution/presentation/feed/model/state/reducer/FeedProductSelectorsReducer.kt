/*
 * Rebuilds the list of product selector items for the feed screen, using the search params
 * injected for the screen scope. One reduce merges an updated item into the list and returns it
 * ordered by feed type, with one item per type. The other reduce marks the selected feed. When
 * multi-voyager params hold an invalid entry, it also sets or clears a hint text on loaded
 * selectors. Both return new lists built with copy and leave the input list unchanged.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer

import java.util.TreeSet
import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersState
import ru.torbetra.feed.solution.presentation.common.model.FeedProductComparators
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductSelectorViewState
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedProductSelectorsReducer @Inject constructor(
    private val searchParams: FeedSearchParams,
) {
    fun reduce(
        items: List<FeedProductSelectorItem>,
        updatedItem: FeedProductSelectorItem,
    ): List<FeedProductSelectorItem> {
        // The existing items and updatedItem both go into a TreeSet ordered by feed type. The
        // result is sorted, and items that compare equal by feed type are not kept twice.
        return toSortedSet(items) { it.remove(updatedItem); it.add(updatedItem) }.toList()
    }

    fun reduce(
        items: List<FeedProductSelectorItem>,
        selectedFeedType: FeedType,
    ): List<FeedProductSelectorItem> {
        // Mono voyagers are always treated as valid. For Multi, any invalid feed entry switches to
        // the error path, which also edits errorText on the loaded selectors that are not
        // selected.
        return when (val voyagers = searchParams.voyagers) {
            is Voyagers.Multi -> {
                if (voyagers.isAllVoyagersValid()) {
                    reduceValidVoyagers(items, selectedFeedType)
                } else {
                    reduceVoyagersError(items, selectedFeedType, voyagers)
                }
            }
            else -> reduceValidVoyagers(items, selectedFeedType)
        }
    }

    private fun reduceVoyagersError(
        items: List<FeedProductSelectorItem>,
        selectedFeedType: FeedType,
        voyagers: Voyagers.Multi,
    ): List<FeedProductSelectorItem> {
        // True when the selected feed's voyagers are in Error. A feed type missing from the map
        // gives null, which counts as no error.
        val isCurrentFeedError = voyagers.feedTypeVoyagers[selectedFeedType].let { voyagersState ->
            voyagersState is VoyagersState.Error
        }
        return items.map { item ->
            when (item) {
                is FeedProductSelectorItem.All -> {
                    item.copy(isSelected = selectedFeedType == FeedType.COMMON)
                }
                is FeedProductSelectorItem.Specific -> {
                    // The selected specific item has its hint cleared. A selector state that is
                    // not Loaded is kept unchanged, since only Loaded carries errorText.
                    if (selectedFeedType == item.feedType) {
                        item.copy(
                            selectorState = (item.selectorState as? FeedProductSelectorViewState.Loaded)
                                ?.copy(errorText = null)
                                ?: item.selectorState,
                            isSelected = true,
                        )
                    } else {
                        item.copy(
                            selectorState = (item.selectorState as? FeedProductSelectorViewState.Loaded)
                                ?.copy(
                                    errorText = formatErrorForFeedType(
                                        isCurrentFeedError = isCurrentFeedError,
                                        currentFeedType = item.feedType,
                                        selectedFeedType = selectedFeedType,
                                        voyagers = voyagers,
                                    ),
                                )
                                ?: item.selectorState,
                            isSelected = false,
                        )
                    }
                }
            }
        }
    }

    // Shows the hint when exactly one of the selected (non-common) feed and this feed has invalid voyagers.
    private fun formatErrorForFeedType(
        isCurrentFeedError: Boolean,
        currentFeedType: FeedType,
        selectedFeedType: FeedType,
        voyagers: Voyagers.Multi,
    ): TextUiModel? {
        val currentVoyagers = voyagers.feedTypeVoyagers[currentFeedType]
        // Example: if the selected feed is in Error and this item is valid, the check is true xor
        // false, so the hint shows. If both are in Error, it is true xor true, so no hint shows.
        // When COMMON is selected the left side is always false, so every item whose own voyagers
        // are in Error shows the hint.
        return if ((isCurrentFeedError && (selectedFeedType != FeedType.COMMON)) xor
            (currentVoyagers is VoyagersState.Error)
        ) {
            TextResource(R.string.fdsn_feed_to_know)
        } else {
            null
        }
    }

    private fun reduceValidVoyagers(
        items: List<FeedProductSelectorItem>,
        selectedFeedType: FeedType,
    ): List<FeedProductSelectorItem> {
        return items.map { item ->
            when (item) {
                is FeedProductSelectorItem.All -> {
                    item.copy(isSelected = selectedFeedType == FeedType.COMMON)
                }
                is FeedProductSelectorItem.Specific -> {
                    item.copy(isSelected = selectedFeedType == item.feedType)
                }
            }
        }
    }

    private fun toSortedSet(
        items: List<FeedProductSelectorItem>,
        block: (TreeSet<FeedProductSelectorItem>) -> Unit,
    ): Set<FeedProductSelectorItem> {
        // The comparator orders items by feed type through FeedProductComparators, so the final
        // order comes from addAll followed by block. Block runs only after the original items are
        // in the set.
        return TreeSet(comparator).also { sortedSet ->
            sortedSet.addAll(items)
            block(sortedSet)
        }
    }

    private companion object {

        private val comparator: Comparator<FeedProductSelectorItem> =
            compareBy(FeedProductComparators.feedTypesComparator) {
                it.feedType
            }
    }
}
