/*
 * Display resources of one user rating filter value: its label, text colour and background colour.
 */
package ru.torbetra.feed.filters.common.presentation.model

import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource

data class UserRatingFilterValueFormattingResult(
    val text: TextResource,
    val textColor: ColorResource,
    val bgColor: ColorResource,
)
