/*
 * Predicate that returns true only for a LoadingDataItem, including subtypes, and false for every
 * other ListItem.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault2 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is LoadingDataItem
    }

}
