/*
 * Stores, as one shared lambda, the composable that renders the localized hotel reviews title with
 * the kite Text component.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.text.Text

object HotelReviewsFragmentComposables {

    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(ru.torbetra.feed.ratings.R.string.fdrt_hotel_reviews_title),
        )
    }
}
