/*
 * Supplies the label slot for the rating icon: when composed, it takes the item's rating text,
 * resolves it to a string, and shows it as Text.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.runtime.Composable
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icon.RichIconLabelSlot
import ru.torbetra.kite.text.Text

class HotelBookingRatingIconLabel(
    private val item: HotelBookingReviewItem.Data
) : RichIconLabelSlot {

    @Composable
    override fun invoke() {
        // The resolve call runs each time this slot is composed.
        Text(
            text = item.ratingData.text.resolve()
        )
    }
}
