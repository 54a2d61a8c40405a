/*
 * Builds the list-adapter delegate that draws one nearby-date chip from a
 * TransportFeedNearbyDateItem. The click listener and search icon are set up once, when a view
 * holder is created. Each bind then applies the date text, the selection state, a background from
 * the factory and one of three price displays.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.nearbydates

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.solution.databinding.FdsnItemFeedNearbyDateBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextColor
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

fun transportFeedNearbyDateItemDelegate(
    background: () -> Drawable,
    onItemClicked: (item: TransportFeedNearbyDateItem) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<TransportFeedNearbyDateItem, ListItem, FdsnItemFeedNearbyDateBinding>(
    viewBinding = { layoutInflater: LayoutInflater, root: ViewGroup ->
        FdsnItemFeedNearbyDateBinding.inflate(layoutInflater, root, false)
    }
) {
    // The lambda reads `item` when the click happens, not when the holder is created, so a
    // recycled holder reports the item bound to it now.
    binding.root.setOnClickListener { onItemClicked.invoke(item) }
    binding.ivSearch.setIcon(Icons.magnifier_outline)

    bind {
        binding.tvDate.setText(item.dateText)
        // A selected chip is shown activated and made non-clickable, so tapping the chosen date
        // again sends no callback.
        binding.root.isActivated = item.isSelected
        binding.root.isClickable = !item.isSelected
        // The background factory is called on every bind, not once per delegate.
        binding.root.background = background.invoke()

        // Each branch sets all three views (shimmer, search icon, price text), so exactly one of
        // them is visible. A recycled holder keeps no view from its previous price state. For
        // example, Progress followed by Present hides the shimmer again.
        when (val price = item.price) {
            is TransportFeedNearbyDateItem.Price.Present -> {
                binding.vPriceShimmer.isGone = true
                binding.ivSearch.isGone = true
                binding.tvPrice.isVisible = true
                binding.tvPrice.setText(price.text)
                binding.tvPrice.setTextColor(price.color)
            }

            TransportFeedNearbyDateItem.Price.Progress -> {
                binding.vPriceShimmer.isVisible = true
                binding.ivSearch.isGone = true
                binding.tvPrice.isGone = true
            }

            TransportFeedNearbyDateItem.Price.Unknown -> {
                binding.vPriceShimmer.isGone = true
                binding.ivSearch.isVisible = true
                binding.tvPrice.isGone = true
            }
        }
    }
}
