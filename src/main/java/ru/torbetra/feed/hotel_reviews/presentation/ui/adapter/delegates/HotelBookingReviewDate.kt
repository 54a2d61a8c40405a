/*
 * Draws the item's review date as plain Text; HotelBookingReviewDetails places it alone on the
 * secondary detail row.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.runtime.Composable
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.kite.text.Text

class HotelBookingReviewDate(
    private val item: HotelBookingReviewItem.Data
) {

    @Composable
    operator fun invoke() {
        Text(item.reviewDate)
    }
}
