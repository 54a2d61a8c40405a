/*
 * Draws the toggle's caption for the current view state, using the same branches as
 * HotelBookingReviewToggle. When collapsed it shows the read-full string with a down arrow, and
 * when expanded the collapse string with an up arrow.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewContentViewState
import ru.torbetra.feed.ratings.R
import ru.torbetra.kite.icons.Icons

class HotelBookingReviewToggleLabel(
    private val viewState: HotelBookingReviewContentViewState,
) {
    @Composable
    operator fun invoke() {
        if (viewState.isCollapsed) {
            HotelBookingShowFullOrHideReview(
                text = stringResource(R.string.fdrt_rating_read_full),
                icon = Icons.angle_arrow_small_down_outline
            )
        } else if (viewState.isExpanded) {
            HotelBookingShowFullOrHideReview(
                text = stringResource(R.string.fdrt_rating_collapse),
                icon = Icons.angle_arrow_small_up_outline
            )
        }
    }
}
