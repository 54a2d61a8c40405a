/*
 * Matches only CustomerDataItem.ShortcutItem, so the diff rules registered with it apply to no
 * other list item.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.foundation.presentation.model.ListItem

object ShortcutItemPredicate : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean {
        return item is CustomerDataItem.ShortcutItem
    }
}
