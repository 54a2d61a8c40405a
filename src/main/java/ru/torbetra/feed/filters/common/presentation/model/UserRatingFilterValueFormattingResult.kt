/*
 * Display resources of one user rating filter value: its label, text colour and background colour.
 */
package ru.torbetra.feed.filters.common.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class UserRatingFilterValueFormattingResult(
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val bgColor: ColorUiModel,
)
