/*
 * Holds one string and draws it as a plain Text when invoked from composition.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.runtime.Composable
import ru.torbetra.kite.text.Text

class HotelBookingPartReviewText(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(text = text)
    }
}
