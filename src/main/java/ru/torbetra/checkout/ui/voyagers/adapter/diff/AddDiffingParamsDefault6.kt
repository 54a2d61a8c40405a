/*
 * Predicate that matches a ListItem only when it is a WarningItem, subtypes included, otherwise
 * false.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault6 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is WarningItem
    }

}
