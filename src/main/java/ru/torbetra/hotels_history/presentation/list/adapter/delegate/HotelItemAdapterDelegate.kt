/*
 * Builds the view-binding delegate for HotelItem rows: it inflates a row, sends clicks on the row
 * back to the caller, and fills in the name, the details text and the image each time a row is
 * bound.
 */
package ru.torbetra.hotels_history.presentation.list.adapter.delegate

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.hotels_history.presentation.list.model.HotelItem
import ru.torbetra.hotels_history_ui.databinding.ItemHistoryHotelBinding

internal fun hotelItemAdapterDelegate(
    onHotelClicked: (HotelItem, position: Int) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<HotelItem, ListItem, ItemHistoryHotelBinding>(
    viewBinding = { layoutInflater, root ->
        ItemHistoryHotelBinding.inflate(layoutInflater, root, false)
    }
) {
    // This listener is set once for each created view holder. item and adapterPosition are read
    // when the click happens, so a reused holder reports the row it is showing at that moment.
    binding.root.setOnClickListenerWithDebounce {
        onHotelClicked.invoke(item, adapterPosition)
    }

    // This block runs on every bind, so every view it sets is refilled from the current item when
    // the holder is reused.
    bind {
        binding.tvHotelName.setText(item.name)
        binding.tvDetails.setText(item.details)
        Glide.with(context)
            .load(item.imageUrl)
            .centerCrop()
            .into(binding.ivHotelImage)
    }
}
