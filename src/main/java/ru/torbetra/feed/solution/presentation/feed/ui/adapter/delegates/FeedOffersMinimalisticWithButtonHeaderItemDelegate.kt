/*
 * Builds an adapter delegate that draws the minimalistic offers header, with its sorting control,
 * inside a list of ListItem entries. The delegate inflates the view binding and claims only
 * FeedMinimalisticWithButtonOffersHeaderItem entries. For each view holder it sets the arrow icon
 * and click listener once, then refills the three texts on every bind.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemOffersMinimalisticWithButtonHeaderBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMinimalisticWithButtonOffersHeaderItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

fun feedOffersMinimalisticWithButtonHeaderItemDelegate(
    onSortingClicked: (FeedMinimalisticWithButtonOffersHeaderItem) -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<FeedMinimalisticWithButtonOffersHeaderItem, ListItem, FdsnItemOffersMinimalisticWithButtonHeaderBinding>(
        viewBinding = { inflater, parent -> FdsnItemOffersMinimalisticWithButtonHeaderBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is FeedMinimalisticWithButtonOffersHeaderItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.ivArrow.setIcon(Icons.angle_arrow_small_down_outline)

            // The item is read when the click happens, so the callback receives whichever header
            // is bound to this reused holder at that moment.
            binding.root.setOnClickListener {
                onSortingClicked(item)
            }

            // Only this block reruns when a holder is rebound, so every text that depends on the
            // item must be set here.
            bind {
                binding.tvSortingType.text = binding.resolve(item.sortingText)
                binding.tvSecondaryText.text = binding.resolve(item.secondaryText)
                binding.tvOffersCountInfo.text = binding.resolve(item.offersCountText)
            }
        },
    )
}
