/*
 * Supplies the list-adapter delegate for the row shown while the next portion of the feed loads;
 * it claims every FeedLoadingNextItem in a ListItem list.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedLoadingNextBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingNextItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The initializer block is empty, so no bind callback is registered and the inflated layout stays
 * unchanged for any item.
 */
fun feedLoadingNextItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedLoadingNextItem, ListItem, FdsnItemFeedLoadingNextBinding>(
        viewBinding = { layoutInflater, parent ->
            FdsnItemFeedLoadingNextBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is FeedLoadingNextItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {},
    )
