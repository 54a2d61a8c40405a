/*
 * Builds the adapter delegate for the reviews count header of the hotel review list: the count,
 * and beside it the selected sorting, which opens the sorting picker when tapped.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.ui.HotelReviewsBookingHeader
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.listItemAdapterDelegate

fun hotelBookingReviewHeaderReviewsCountItemDelegateV2(
    onSelectSortingClicked: () -> Unit,
): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<HotelBookingReviewItem.ReviewsCountHeader> {
        bind {
            setContent {
                HotelReviewsBookingHeader(
                    title = item.reviewsCountText.resolve(),
                    isEnabled = item.isEnabled,
                    subtitle = item.selectedSortingText?.resolve(),
                    onSubtitleClicked = onSelectSortingClicked,
                )
            }
        }
    }
