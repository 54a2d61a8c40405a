/*
 * Draws the rating badge for a review as a RichIcon at size _500, with HotelBookingRatingIconLabel
 * for the same item as its label.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize

class HotelBookingRatingIcon(
    private val item: HotelBookingReviewItem.Data
) {
    /**
     * Declared as a RowScope extension, so callers can only invoke it from inside a Row's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        RichIcon(
            label = HotelBookingRatingIconLabel(item),
            size = RichIconSize._500,
            backgroundColor = item.ratingData.backgroundColor.resolve(),
            contentColor = KiteTheme.colors.contentStaticLightPrimary
        )
    }
}
