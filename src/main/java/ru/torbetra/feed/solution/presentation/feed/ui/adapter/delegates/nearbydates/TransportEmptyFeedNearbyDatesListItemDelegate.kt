/*
 * Builds the adapter delegate for the nearby-dates block shown in an empty feed, rendering dates
 * through the vNearbyDates view. Scroll, calendar and date-tap callbacks are attached once per
 * view holder. Each bind reports the item as displayed, pushes its dates and style, then styles
 * the row by item variant. WithBackground draws a rounded white card with title and description.
 * WithoutBackground resets each property the other branch sets, which matters because holders are
 * recycled between the two.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.nearbydates

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemEmptyFeedNearbyDatesBinding
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.updateMargin
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportEmptyFeedNearbyDatesListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setTextAndVisibility

/**
 * onItemDisplayed runs on every bind, not once per item, so a row rebound after scrolling back
 * into view reports again.
 */
internal fun transportEmptyFeedNearbyDatesListItemDelegate(
    onScrolled: (TransportFeedNearbyDates, ListScrollDirection.Horizontal) -> Unit,
    onItemDisplayed: (TransportEmptyFeedNearbyDatesListItem) -> Unit,
    onCalendarClicked: () -> Unit,
    onDateClicked: (TransportFeedNearbyDateItem) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<TransportEmptyFeedNearbyDatesListItem, ListItem, FdsnItemEmptyFeedNearbyDatesBinding>(
    viewBinding = { inflater, parent ->
        FdsnItemEmptyFeedNearbyDatesBinding.inflate(
            inflater,
            parent,
            false
        )
    },
    block = {
        val dp16 = context.dpToPx(16)
        // Rounded white card shown behind the dates when the item has a background
        val background by lazy {
            // The lazy drawable is built only when this holder first binds a WithBackground item,
            // and that one instance is reused on later binds.
            GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = context.dpToPx(16).toFloat()
            }
        }

        binding.vNearbyDates.apply {
            // item is read when the scroll happens, so the callback gets the nearby dates of the
            // item currently bound, not the first one.
            this.onScrolled = { direction ->
                onScrolled(item.nearbyDates, direction)
            }
            this.onCalendarClicked = onCalendarClicked
            this.onDatePriceClicked = onDateClicked
        }
        bind {
            onItemDisplayed(item)
            // Dates and style are set before the variant branch, so both variants show the same
            // date list.
            binding.vNearbyDates.setDates(item.dateItems, item.style)
            when (val currentItem = item) {
                is TransportEmptyFeedNearbyDatesListItem.WithBackground -> {
                    // 16 dp side margins inset the dates inside the card; the other branch resets
                    // them to 0.
                    binding.vNearbyDates.updateMargin(start = dp16, end = dp16)
                    binding.fakeBg.background = background
                    binding.fakeBg.isVisible = true
                    binding.ivImage.isVisible = false
                    // The guideline is set on every bind, 4 dp here and 0 below, because a
                    // recycled holder keeps the previous value.
                    binding.guideline.setGuidelineBegin(context.dpToPx(4))
                    binding.tvTitle.setTextAndVisibility(currentItem.primaryText)
                    binding.tvDescription.setTextAndVisibility(currentItem.secondaryText)
                }

                is TransportEmptyFeedNearbyDatesListItem.WithoutBackground -> {
                    binding.vNearbyDates.updateMargin(start = 0, end = 0)
                    // Clearing the background detaches the shared lazy drawable from this view as
                    // well as hiding it.
                    binding.fakeBg.background = null
                    binding.fakeBg.isVisible = false
                    binding.guideline.setGuidelineBegin(0)
                    binding.ivImage.isVisible = false

                    // Passing null replaces any title and description left by an earlier
                    // WithBackground bind on this holder.
                    binding.tvTitle.setTextAndVisibility(null)
                    binding.tvDescription.setTextAndVisibility(null)
                }
            }
        }
    }
)
