/*
 * Tells the differ whether two list entries are the same hotel and whether that hotel's content
 * has changed.
 */
package ru.torbetra.hotels_history.presentation.list.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.hotels_history.presentation.list.model.HotelItem

internal class HotelsHistoryListDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    /**
     * Only two HotelItems can match. Any other ListItem type is treated as removed and inserted
     * again.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem is HotelItem && newItem is HotelItem &&
                oldItem.id == newItem.id
    }

    /**
     * This relies on the items' equals, so any changed field causes a rebind.
     */
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}
