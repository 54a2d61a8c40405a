/*
 * The rows of the ratings screen's list: the carrier's rating and review count, the criteria
 * block, the reviews, the loading, empty and failure markers, and the closing logo.
 */
package ru.torbetra.feed.ratings.presentation.model.items

import ru.torbetra.foundation.presentation.model.ListItem

sealed interface RatingsListItem : ListItem {

    data class Rating(
        val name: String,
        val ratingData: RatingData,
    ) : RatingsListItem

    data class ReviewCount(val text: String) : RatingsListItem

    sealed interface RatingCriteria : RatingsListItem {

        data object Header : RatingCriteria

        data class Data(
            val criteria: String,
            val data: RatingData,
        ) : RatingCriteria

        data object Footer : RatingCriteria
    }

    /**
     * A review whose comment fits in the compact row starts out expanded, since there is nothing
     * left to open.
     */
    data class Review(
        val isExpanded: Boolean,
        val reviewData: ReviewData,
    ) : RatingsListItem {

        fun isReviewItemTheSame(other: Review): Boolean = reviewData == other.reviewData

        fun hasReviewContentTheSame(other: Review): Boolean = this == other
    }

    data object ReviewLoading : RatingsListItem

    data class ReviewEmpty(val text: String) : RatingsListItem

    data object ReviewNoNetwork : RatingsListItem

    data object ReviewError : RatingsListItem

    data object TutuLogo : RatingsListItem
}
