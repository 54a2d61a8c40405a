/*
 * Holds the text, text colour and background colour for showing an offer rating.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class OfferRatingFormattingResult(
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val backgroundColor: ColorUiModel,
)
