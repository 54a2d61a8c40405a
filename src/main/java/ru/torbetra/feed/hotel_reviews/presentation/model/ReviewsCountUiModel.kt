/*
 * Holds a reviews count already turned into display text, together with the color to show it in.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ReviewsCountUiModel(
    val countText: TextUiModel,
    val countTextColor: ColorUiModel
)
