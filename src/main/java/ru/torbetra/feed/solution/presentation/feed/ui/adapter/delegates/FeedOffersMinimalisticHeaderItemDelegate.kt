/*
 * Supplies the delegate for the compact offers header, a row that shows only the offer count text,
 * resolved through the binding.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemOffersMinimalisticHeaderBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMinimalisticOffersHeaderItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Unlike the full header, this row has no sorting click handler, so the function takes no
 * callback.
 */
fun feedOffersMinimalisticHeaderItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedMinimalisticOffersHeaderItem, ListItem, FdsnItemOffersMinimalisticHeaderBinding>(
        viewBinding = { inflater, parent -> FdsnItemOffersMinimalisticHeaderBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is FeedMinimalisticOffersHeaderItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            bind {
                // The text is set on every bind, so a recycled row never keeps a previous item's
                // count.
                binding.tvOffersCountInfo.text = binding.resolve(item.offersCount)
            }
        },
    )
