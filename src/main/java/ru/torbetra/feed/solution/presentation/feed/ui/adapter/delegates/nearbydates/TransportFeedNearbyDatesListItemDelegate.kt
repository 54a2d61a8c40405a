/*
 * Builds the adapter delegate for the horizontally scrolling row of nearby dates. The inflated
 * root view takes the scroll, calendar and date-click listeners once per view holder and passes
 * them on to the caller's callbacks. Binding reports that the row was displayed and gives the
 * row its dates, white as in a list of offers.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.nearbydates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.solution.databinding.FdsnItemFeedNearbyDatesListBinding
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesItemStyle
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesListItem
import ru.torbetra.foundation.presentation.model.ListItem

fun transportFeedNearbyDatesListItemDelegate(
    onScrolled: (nearbyDates: TransportFeedNearbyDates, scrollDirection: ListScrollDirection.Horizontal) -> Unit,
    onItemDisplayed: (item: TransportFeedNearbyDatesListItem) -> Unit,
    onCalendarClicked: () -> Unit,
    onDateClicked: (item: TransportFeedNearbyDateItem) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<TransportFeedNearbyDatesListItem, ListItem, FdsnItemFeedNearbyDatesListBinding>(
    viewBinding = { layoutInflater, root ->
        FdsnItemFeedNearbyDatesListBinding.inflate(layoutInflater, root, false)
    }
) {
    binding.root.apply {
        // `item` is read when the scroll event fires, so the callback gets the nearbyDates of the
        // item bound at that moment, with the direction the root view reports.
        this.onScrolled = { scrollDirection -> onScrolled(item.nearbyDates, scrollDirection) }
        this.onCalendarClicked = onCalendarClicked
        this.onDatePriceClicked = onDateClicked
    }

    // This runs on every bind, including a rebind of the same item, so onItemDisplayed can receive
    // one item many times.
    bind {
        onItemDisplayed(item)
        binding.root.setDates(item.dateItems, TransportFeedNearbyDatesItemStyle.WHITE)
    }
}
