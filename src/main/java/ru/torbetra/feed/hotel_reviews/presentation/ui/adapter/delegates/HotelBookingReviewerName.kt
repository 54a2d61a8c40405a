/*
 * Draws the reviewer's name from the item as plain Text, on the left of the primary detail row.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.runtime.Composable
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.kite.text.Text

class HotelBookingReviewerName(
    private val item: HotelBookingReviewItem.Data
) {

    @Composable
    operator fun invoke() {
        Text(item.reviewerName)
    }
}
