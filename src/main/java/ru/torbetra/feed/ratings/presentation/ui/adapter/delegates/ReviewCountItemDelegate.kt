/*
 * Provides the delegate for the review-count row of a ratings list, which claims only
 * RatingsListItem.ReviewCount items.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemReviewCountBinding
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.presentation.model.ListItem

internal fun reviewCountItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.ReviewCount, ListItem, FdrtItemReviewCountBinding>(
        { layoutInflater, parent ->
            FdrtItemReviewCountBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The text arrives ready-made on the item, and each bind copies it as is, with no
        // formatting.
        bind {
            binding.tvReviewsCount.text = item.text
        }
    }
