/*
 * Predicate that returns true only for a CheckInDataItem, including its subtypes, and false for
 * any other ListItem.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.CheckInDataItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault10 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is CheckInDataItem
    }

}
