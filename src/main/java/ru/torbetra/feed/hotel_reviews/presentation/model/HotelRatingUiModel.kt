/*
 * Carries one rating's text and colors; its three fields match HotelRatingFormattingResult one for
 * one.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelRatingUiModel(
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val backgroundColor: ColorUiModel
)
