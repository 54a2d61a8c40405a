/*
 * Compares two lists of hotel button filter options for an adapter diff by filter id, ignoring
 * their order.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.ui.adapter.diff

import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter

internal class FilterOptionsItemsEquality :
    (FilterOptionsListItem<HotelFilter.Buttons.Button>, FilterOptionsListItem<HotelFilter.Buttons.Button>) -> Boolean {
    override fun invoke(
        oldItem: FilterOptionsListItem<HotelFilter.Buttons.Button>,
        newItem: FilterOptionsListItem<HotelFilter.Buttons.Button>,
    ): Boolean {
        // Returns true when the sizes match and every old filter id appears among the new ones.
        // For example, ids [1,2] against [2,1] give true, while [1,2] against [1,3] give false.
        return (oldItem.options.size == newItem.options.size) && oldItem.options.all { oldItemOption ->
            newItem.options.any { newItemOption ->
                newItemOption.filter.id == oldItemOption.filter.id
            }
        }
    }
}
