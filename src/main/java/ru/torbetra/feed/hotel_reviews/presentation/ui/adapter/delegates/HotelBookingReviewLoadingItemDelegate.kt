/*
 * Builds the adapter delegate for the loading placeholder row of the hotel review list. It is
 * chosen only for HotelBookingReviewItem.Loading items and just inflates the row's layout.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.ratings.databinding.FdrtItemHotelBookingReviewLoadingBinding
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The setup block is empty because the loading row has no data to bind and no click handling.
 */
fun hotelBookingReviewLoadingItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<HotelBookingReviewItem.Loading, ListItem, FdrtItemHotelBookingReviewLoadingBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemHotelBookingReviewLoadingBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is HotelBookingReviewItem.Loading },
        block = {},
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
