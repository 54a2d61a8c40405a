/*
 * Pairs a formatted rating text with the text and background colors it is drawn in.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelRatingFormattingResult(
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val backgroundColor: ColorUiModel
)
