/*
 * Provides a view-binding adapter delegate that shows a filtering error row in a list of mixed
 * items. It handles only HotelFiltersErrorItem entries and inflates the error layout without
 * attaching it to the parent. On each bind it fills the image, title and description from the
 * item.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.filters.databinding.FdfsItemHotelFilteringErrorBinding
import ru.torbetra.feed.filters.hotels.common.presentation.model.item.HotelFiltersErrorItem
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun hotelFiltersScreenFilteringErrorItemDelegate(
    onReloadClick: () -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<HotelFiltersErrorItem, ListItem, FdfsItemHotelFilteringErrorBinding>(
        { layoutInflater, parent ->
            FdfsItemHotelFilteringErrorBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            binding.ivErrorImage.setImage(item.icon)
            binding.tvErrorTitle.setText(item.title)
            binding.tvErrorDecription.setText(item.description)
            // The click listener is set again on every bind, replacing the earlier one, and it
            // calls the reload callback without passing any item data.
            binding.btnReloadError.setOnClickListener { onReloadClick() }
        }
    }
