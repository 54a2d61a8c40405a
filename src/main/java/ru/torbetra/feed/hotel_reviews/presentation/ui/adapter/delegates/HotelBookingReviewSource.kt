/*
 * Draws the item's review source as Text in the compact 500 normal typography, on the right of the
 * primary detail row, opposite the reviewer name.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.runtime.Composable
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

class HotelBookingReviewSource(
    private val item: HotelBookingReviewItem.Data
) {

    @Composable
    operator fun invoke() {
        Text(
            text = item.reviewSource,
            style = TypographyTokens.compact500.normal
        )
    }
}
