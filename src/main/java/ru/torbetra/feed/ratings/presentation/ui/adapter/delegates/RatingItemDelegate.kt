/*
 * Provides the delegate for a single RatingsListItem.Rating row, which only draws the item's
 * rating data.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemRatingBinding
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.presentation.model.ListItem

internal fun ratingItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.Rating, ListItem, FdrtItemRatingBinding>(
        { layoutInflater, parent ->
            FdrtItemRatingBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Runs on every bind, so a recycled view always shows the rating of the item it now holds.
        bind {
            binding.vRating.setRating(item.ratingData)
        }
    }
