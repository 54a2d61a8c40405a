/*
 * Builds an adapter delegate that shows the V2 shimmer placeholder for FeedOffersLoadingItem.V2
 * entries while offers are loading.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedOfferV2ShimmerBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersLoadingItem
import ru.torbetra.foundation.presentation.model.ListItem

fun feedOffersV2LoadingItemDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<FeedOffersLoadingItem.V2, ListItem, FdsnItemFeedOfferV2ShimmerBinding>(
        viewBinding = { inflater, parent -> FdsnItemFeedOfferV2ShimmerBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is FeedOffersLoadingItem.V2 },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {},
    )
}
