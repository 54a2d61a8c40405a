/*
 * Display data for one rating row: a title, an optional subtitle, the rating text and its color.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.items

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ProviderRatingItem(
    val title: TextUiModel,
    val subtitle: TextUiModel?,
    val rating: TextUiModel,
    val color: ColorUiModel,
)
