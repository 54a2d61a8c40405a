/*
 * Matches only voyager info items from the voyagers section, and every other list item yields
 * false.
 */
package ru.torbetra.checkout.ui.confirm.adapter.diff

import ru.torbetra.checkout.ui.confirm.model.item.VoyagersSectionItem
import ru.torbetra.foundation.presentation.model.ListItem

object VoyagerInfoItemPredicate : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is VoyagersSectionItem.VoyagerInfoItem
    }
}
