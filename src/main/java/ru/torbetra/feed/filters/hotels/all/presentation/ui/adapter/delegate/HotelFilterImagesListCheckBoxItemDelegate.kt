/*
 * Builds a list adapter delegate that inflates the image checkbox row and binds a
 * HotelFilterCheckBoxItem to it. Clicks report the bound item back through onClicked.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.delegate

import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.filters.databinding.FdfsItemFilterImageListCheckBoxBinding
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterCheckBoxItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

internal fun <Filter> hotelFilterImagesListCheckBoxItemDelegate(onClicked: (HotelFilterCheckBoxItem<Filter>) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<HotelFilterCheckBoxItem<Filter>, ListItem, FdfsItemFilterImageListCheckBoxBinding>(
        { layoutInflater, viewGroup ->
            FdfsItemFilterImageListCheckBoxBinding.inflate(layoutInflater, viewGroup, false)
        },
        { item, _, _ -> item is HotelFilterCheckBoxItem<*> },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            // The listener is set once per view holder. It reads item at click time, so the
            // callback gets the item that is bound at that moment.
            binding.root.setOnClickListener { onClicked(item) }

            bind {
                binding.root.isEnabled = item.isEnabled
                binding.root.setChecked(item.isSelected)
                binding.root.primaryText = binding.root.resolve(item.primaryText)
                val secondaryText = item.secondaryText
                // Visibility follows nullability. Text is set only when present, so a null value
                // hides the view and leaves the old text in it.
                binding.root.isSecondaryTextVisible = secondaryText != null
                if (secondaryText != null) {
                    binding.root.secondaryText = binding.root.resolve(secondaryText)
                }
                val imageUrls = item.images
                // Images show only for a non-null, non-empty list, but an empty non-null list is
                // still passed to setItems.
                binding.root.isImagesVisible = !imageUrls.isNullOrEmpty()
                if (imageUrls != null) {
                    binding.root.setItems(imageUrls)
                }
            }
        },
    )
