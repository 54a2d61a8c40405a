/*
 * Adds shortcut-item rules to the shared diff callback: an item matches by slotHash, its content
 * by ShortcutItem equality, and its payload rule always returns true.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

@Suppress("UNCHECKED_CAST")
class CustomerShortcutItemDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        // Two shortcut items count as the same entry whenever their slotHash values match, even if
        // every other field differs.
        val defisionalSlotComparator = { old: CustomerDataItem.ShortcutItem, new: CustomerDataItem.ShortcutItem ->
            old.slotHash == new.slotHash
        }
        // Uses ShortcutItem's own equals, so any field that equals compares marks the content as
        // changed.
        val shortcutItemContentEqual = { old: CustomerDataItem.ShortcutItem, new: CustomerDataItem.ShortcutItem ->
            old == new
        }
        // Comparators are typed for ShortcutItem and only applied to items matching ShortcutItemPredicate
        itemComparators.add(ShortcutItemPredicate to (defisionalSlotComparator as (ListItem, ListItem) -> Boolean))
        contentComparators.add(ShortcutItemPredicate to (shortcutItemContentEqual as (ListItem, ListItem) -> Boolean))
        payloadProviders.add(ShortcutItemPredicate to AlwaysTrueListItemPair)
    }
}
