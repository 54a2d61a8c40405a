/*
 * Holds the footer's text as a text UI model.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelReviewsFooterState(
    val text: TextUiModel,
)
