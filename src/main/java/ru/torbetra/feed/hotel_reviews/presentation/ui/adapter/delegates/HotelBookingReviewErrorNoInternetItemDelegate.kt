/*
 * Builds the list adapter delegate for the hotel review row shown when there is no internet
 * connection. The adapter picks it only for HotelBookingReviewItem.Error.NoInternet items,
 * inflates its view binding, and wires the row's action button to the retry callback.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.ratings.databinding.FdrtItemHotelBookingReviewErrorNoInternetBinding
import ru.torbetra.foundation.presentation.model.ListItem

fun hotelBookingReviewErrorNoInternetItemDelegate(onTryAgainClicked: () -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<HotelBookingReviewItem.Error.NoInternet, ListItem, FdrtItemHotelBookingReviewErrorNoInternetBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemHotelBookingReviewErrorNoInternetBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is HotelBookingReviewItem.Error.NoInternet },
        block = {
            // This block runs once per created view holder, so the listener is attached at
            // creation and no per-item bind step exists, since the row shows no item data.
            binding.root.setActionButtonListener(onTryAgainClicked)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
