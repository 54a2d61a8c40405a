/*
 * Displays hotel history items in a RecyclerView, working out list changes with
 * HotelsHistoryListDiffCallback and drawing each HotelItem through hotelItemAdapterDelegate, which
 * reports clicks with the item and its position.
 */
package ru.torbetra.hotels_history.presentation.list.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.hotels_history.presentation.list.adapter.delegate.hotelItemAdapterDelegate
import ru.torbetra.hotels_history.presentation.list.adapter.diffcallback.HotelsHistoryListDiffCallback
import ru.torbetra.hotels_history.presentation.list.model.HotelItem

internal class HotelsHistoryListAdapter(
    onHotelClicked: (HotelItem, position: Int) -> Unit
) : AsyncListDifferDelegationAdapter<ListItem>(
    HotelsHistoryListDiffCallback(),
    hotelItemAdapterDelegate(onHotelClicked)
) {

    /**
     * doAfterInsert runs only after the differ has applied the new list, so code that scrolls or
     * reads positions sees the new items.
     */
    fun submitList(items: List<ListItem>, doAfterInsert: () -> Unit) {
        differ.submitList(items) { doAfterInsert() }
    }
}
