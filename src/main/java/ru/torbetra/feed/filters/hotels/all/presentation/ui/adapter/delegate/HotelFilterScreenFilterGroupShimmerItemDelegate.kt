/*
 * Builds a list adapter delegate that inflates the hotel filter group shimmer layout for
 * HotelFilterGroupShimmerItem entries.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.delegate

import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.filters.databinding.FdfsItemHotelFilterGroupShimmerBinding
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterGroupShimmerItem
import ru.torbetra.foundation.presentation.model.ListItem

fun hotelFiltersScreenFilterGroupShimmerItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<HotelFilterGroupShimmerItem, ListItem, FdfsItemHotelFilterGroupShimmerBinding>(
        { layoutInflater, container ->
            FdfsItemHotelFilterGroupShimmerBinding.inflate(layoutInflater, container, false)
        },
        { item, _, _ -> item is HotelFilterGroupShimmerItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
        },
    )
