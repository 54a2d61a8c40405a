/*
 * Describes one rating bar row: a label, a numeric value that drives the bar together with its
 * display text, and the bar's style.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.items

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.progressbar.ProgressBarStyle

data class HotelRatingItem(
    val name: TextUiModel,
    val value: Float,
    val valueText: TextUiModel,
    val progressBarStyle: ProgressBarStyle,
) : ListItem
