/*
 * Builds a RecyclerView adapter delegate that draws each HotelFilterGroupCheckBoxShimmerItem in a
 * ListItem list as a static check-box shimmer row. It only inflates the view binding and never
 * binds any item data.
 */
package ru.torbetra.feed.filters.hotels.group.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.databinding.FdfsItemFilterCheckBoxShimmerBinding
import ru.torbetra.feed.filters.hotels.group.presentation.model.item.HotelFilterGroupCheckBoxShimmerItem
import ru.torbetra.foundation.presentation.model.ListItem

internal fun hotelFiltersGroupScreenFilterValueShimmerItemDelegate(): AdapterDelegate<List<ListItem>> {
    // Each call returns a new delegate that claims only positions holding a
    // HotelFilterGroupCheckBoxShimmerItem. Inflation passes false for attaching to the parent,
    // because RecyclerView attaches item views itself.
    return adapterDelegateViewBinding<
        HotelFilterGroupCheckBoxShimmerItem,
        ListItem,
        FdfsItemFilterCheckBoxShimmerBinding,
    >(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            FdfsItemFilterCheckBoxShimmerBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is HotelFilterGroupCheckBoxShimmerItem
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = // Shimmer placeholder has nothing to bind
        {},
    )
}
