/*
 * The all-tags screen either has nothing to show, or Content carries the positive and negative tag
 * lists.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags.model

import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagsContainerUiModel

sealed interface HotelReviewAllTagsViewState {

    object Empty : HotelReviewAllTagsViewState

    data class Content(
        val content: HotelReviewTagsContainerUiModel
    ) : HotelReviewAllTagsViewState
}
