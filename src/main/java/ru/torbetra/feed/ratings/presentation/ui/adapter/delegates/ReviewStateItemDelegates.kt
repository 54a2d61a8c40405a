/*
 * Builds adapter delegates that draw the loading, empty, no-network and error placeholder rows of
 * the review section. Each delegate matches its own RatingsListItem subtype within a
 * List<ListItem>. Each one inflates its layout into the parent without attaching it. The loading
 * and empty delegates bind nothing. The no-network and error delegates make the whole row call a
 * caller-supplied retry callback.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemReviewEmptyBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemReviewErrorBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemReviewLoadingBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemReviewNoInternetBinding
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Delegates for rendering state items (loading, empty, error, no network) in the review section.
 *
 * Each state is its own [RatingsListItem] subtype.
 */

fun reviewLoadingItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.ReviewLoading, ListItem, FdrtItemReviewLoadingBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemReviewLoadingBinding.inflate(layoutInflater, parent, false)
        },
    ) {}

/**
 * Like the loading delegate, this one has an empty setup block, so the row shows only its inflated
 * layout and never reads the item.
 */
fun reviewEmptyItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.ReviewEmpty, ListItem, FdrtItemReviewEmptyBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemReviewEmptyBinding.inflate(layoutInflater, parent, false)
        },
    ) {}

fun reviewNoNetworkItemDelegate(
    onRetryClick: () -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.ReviewNoNetwork, ListItem, FdrtItemReviewNoInternetBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemReviewNoInternetBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // The listener is set once, in the setup block that runs when the view holder is created,
        // not on each bind. Every tap on the row therefore calls the onRetryClick captured when
        // the delegate was built.
        binding.root.setOnClickListener { onRetryClick() }
        // The icon does not depend on the item, so setting it once at creation is enough for all
        // rebinds.
        binding.ivIcon.setIcon(Icons.wifi_slash)
    }

fun reviewErrorItemDelegate(
    onRetryClick: () -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.ReviewError, ListItem, FdrtItemReviewErrorBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemReviewErrorBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // This uses the same whole-row retry wiring as the no-network delegate, but no icon is set
        // in code here.
        binding.root.setOnClickListener { onRetryClick() }
    }
