/*
 * Builds the adapter delegate for the review row shown on an unknown error. It matches only
 * HotelBookingReviewItem.Error.Unknown items and inflates its binding with the parent's
 * LayoutInflater without attaching it to the parent.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.ratings.databinding.FdrtItemHotelBookingReviewErrorUnknownBinding
import ru.torbetra.foundation.presentation.model.ListItem

fun hotelBookingReviewErrorUnknownItemDelegate(onTryAgainClicked: () -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<HotelBookingReviewItem.Error.Unknown, ListItem, FdrtItemHotelBookingReviewErrorUnknownBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemHotelBookingReviewErrorUnknownBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is HotelBookingReviewItem.Error.Unknown },
        block = {
            // The action button triggers the caller's retry callback, attached once when each view
            // holder is created.
            binding.root.setActionButtonListener(onTryAgainClicked)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
