/*
 * Builds a review's detail block inside a label-value list as two rows. The primary row shows the
 * reviewer name on the left and the review source on the right. The secondary row below it holds
 * only the date. Each slot builds a fresh small holder from the same item and invokes it
 * immediately.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.TypographyStyle

class HotelBookingReviewDetails(
    private val item: HotelBookingReviewItem.Data
) {

    /**
     * Declared as an extension on LabelValueListScope, so it runs only within that list's scope,
     * and the rows are emitted in call order.
     */
    @Composable
    operator fun LabelValueListScope.invoke() {
        PrimaryLabelValue(
            label = {
                HotelBookingReviewerName(item)()
            },
            value = {
                HotelBookingReviewSource(item)()
            },
            typographyStyle = TypographyStyle.Accent,
            valueColor = KiteTheme.colors.contentNeutralSecondary,
        )

        // Only a left slot is given here, so this row carries the date alone.
        SecondaryLabelValue(
            label = {
                HotelBookingReviewDate(item)()
            },
            labelColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}
