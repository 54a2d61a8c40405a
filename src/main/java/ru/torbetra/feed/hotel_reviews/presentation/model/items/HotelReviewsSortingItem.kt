/*
 * Pairs a displayable label and selection flag with the domain sorting option it represents.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.items

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelReviewsSortingItem(
    val title: TextUiModel,
    val isSelected: Boolean,
    val sorting: HotelReviewsSorting,
)
