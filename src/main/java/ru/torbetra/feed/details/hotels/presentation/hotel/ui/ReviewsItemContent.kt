/*
 * Draws the reviews block and tells the view model when the reviews are read or shown.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.ReviewsListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.HotelInfoReviews
import ru.torbetra.foundation.presentation.model.ListItem

internal class ReviewsItemContent(
    private val item: ListItem,
    private val fragment: HotelDetailsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The item must be a ReviewsListItem.Data, or the cast throws during composition.
        HotelInfoReviews(
            uiModel = (item as ReviewsListItem.Data).uiModel,
            onReadReviewsClick = {
                fragment.viewModel.onReadReviewsClicked(item as ReviewsListItem.Data)
            }
        )

        // Keyed on Unit, so onReviewsShown runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            fragment.viewModel.onReviewsShown()
        }
    }
}
