/*
 * Adds InfoDetailsDataItem comparison rules to SimpleDiffCallback, each paired with a type
 * predicate so that it applies only to that item type. Two items count as the same when their text
 * matches, contents are compared with equals, and every changed item gets a payload.
 */
package ru.torbetra.checkout.ui.info_details.adapter.diff

import ru.torbetra.checkout.ui.info_details.model.item.InfoDetailsDataItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

@Suppress("UNCHECKED_CAST")
internal class InfoDetailsItemDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        val areItemsTheSame: (InfoDetailsDataItem, InfoDetailsDataItem) -> Boolean = { oldItem, newItem ->
            oldItem.text == newItem.text
        }
        val areContentsTheSame: (InfoDetailsDataItem, Any?) -> Boolean = InfoDetailsDataItem::equals
        // Changed items always get a payload
        val payloadProvider: (ListItem, ListItem) -> Boolean = { _, _ -> true }
        val isInfoDetailsDataItem: (ListItem) -> Boolean = { item -> item is InfoDetailsDataItem }

        // The casts widen the item-specific lambdas to ListItem parameters so they fit the shared
        // lists, stored beside the predicate that selects them.
        itemComparators.add(isInfoDetailsDataItem to (areItemsTheSame as (ListItem, ListItem) -> Boolean))
        contentComparators.add(isInfoDetailsDataItem to (areContentsTheSame as (ListItem, ListItem) -> Boolean))
        payloadProviders.add(isInfoDetailsDataItem to payloadProvider)
    }
}
