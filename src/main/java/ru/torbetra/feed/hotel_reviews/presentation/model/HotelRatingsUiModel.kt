/*
 * Gathers what a hotel ratings block shows: per-criterion rating items, the general rating's text,
 * title, subtitle and colors, and the ratings from each provider.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelRatingItem
import ru.torbetra.feed.hotel_reviews.presentation.model.items.ProviderRatingItem
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Both lists are ImmutableList, so code holding this model cannot change their contents;
 * reviewsCount falls back to 0 when the caller leaves it out.
 */
data class HotelRatingsUiModel(
    val ratingCriteriaItems: ImmutableList<HotelRatingItem>,
    val generalRatingText: TextUiModel,
    val generalRatingTextColor: ColorUiModel,
    val generalRatingTitle: TextUiModel,
    val generalRatingSubtitle: TextUiModel,
    val generalRatingColor: ColorUiModel,
    val providersRatings: ImmutableList<ProviderRatingItem>,
    val reviewsCount: Int = 0,
)
