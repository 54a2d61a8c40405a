/*
 * Supplies the adapter delegate for FeedHotelOfferShimmerItem entries, which only inflates the
 * shimmer offer layout and never binds any item data to it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemShimmerFeedHotelOfferBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferShimmerItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The empty trailing block registers no bind step, so every holder shows the layout exactly as it
 * was inflated.
 */
internal fun feedHotelOfferShimmerItemDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<
    FeedHotelOfferShimmerItem,
    ListItem,
    FdsnItemShimmerFeedHotelOfferBinding,
    >(
    { inflater, parent ->
        FdsnItemShimmerFeedHotelOfferBinding.inflate(inflater, parent, false)
    },
) {}
