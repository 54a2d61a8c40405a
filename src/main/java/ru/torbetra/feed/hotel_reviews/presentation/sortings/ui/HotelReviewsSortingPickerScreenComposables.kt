/*
 * Holds, as one shared stored lambda, the composable label that shows the localized text for
 * applying the chosen hotel review sorting.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object HotelReviewsSortingPickerScreenComposables {
    /**
     * The RowScope receiver lets this content fill row-shaped slots.
     */
    val lambda1: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(ru.torbetra.feed.ratings.R.string.fdrt_hotel_reviews_sorting_apply_text)
        )
    }
}
