/*
 * Holds review tags split into positive and negative lists; the immutable lists support Compose
 * stability.
 */
package ru.torbetra.feed.review_tags.presentation.base.model

import androidx.compose.runtime.Stable

import kotlinx.collections.immutable.ImmutableList

@Stable
data class HotelReviewTagsContainerUiModel(
    val positiveTags: ImmutableList<HotelReviewTagUiModel>,
    val negativeTags: ImmutableList<HotelReviewTagUiModel>,
)
