/*
 * Inserts the section built by AddVoyagerItemsSectionBuilder into a screen's item list, directly
 * after the last VoyagerDataItem. The input list is copied with toMutableList rather than changed,
 * so callers keep their earlier list intact.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.checkout.ui.voyagers.builder.AddVoyagerItemsSectionBuilder
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ItemListReducer @Inject constructor(
    private val addVoyagerItemsSectionBuilder: AddVoyagerItemsSectionBuilder,
) {

    fun addItemForAddNewVoyager(
        itemList: List<ListItem>,
        templatesConfiguration: VoyagerSlotsData.TemplatesConfiguration,
        activeSlotsCount: Int,
        maxPossibleSlotsCount: Int,
    ): List<ListItem> {
        // Insert right after the last voyager item, or at the start if there is none
        val lastVoyagerItemIndex = itemList.indexOfLast { it is VoyagerDataItem }

        // Example: items [header, voyager, voyager, footer] give lastVoyagerItemIndex 2 and
        // insertIndex 3, and the new items land before footer; with no voyager item, indexOfLast
        // returns -1 and insertIndex becomes 0.
        val insertIndex = lastVoyagerItemIndex.takeIf { it != -1 }?.plus(1) ?: 0

        val newItems = addVoyagerItemsSectionBuilder.build(
            templatesConfiguration = templatesConfiguration,
            activeSlotsCount = activeSlotsCount,
            maxPossibleSlotsCount = maxPossibleSlotsCount,
        )

        return itemList.toMutableList().apply {
            // insertIndex is at most itemList.size, so this addAll always stays within bounds.
            addAll(index = insertIndex, newItems)
        }
    }
}
