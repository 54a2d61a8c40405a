/*
 * Forwards review-tag analytics calls unchanged to the injected TagsUserWayAnalytics, which builds
 * and sends the actual user-way events. Each method passes its arguments in the same order, so the
 * signatures of the two classes must stay in step.
 */
package ru.torbetra.feed.review_tags.analytics

import javax.inject.Inject

import ru.torbetra.feed.review_tags.analytics.userway.TagsUserWayAnalytics
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTag
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Holds no state of its own; every call goes straight to the single injected user-way sender.
 */
class TagsAnalytics @Inject constructor(
    private val userWayAnalytics: TagsUserWayAnalytics
) {

    fun sendShowMoreTagsClickedEvent(
        price: Price.Present?,
        allTags: List<HotelReviewTag>,
        rating: FeedbackRating?,
        block: HotelReviewTagsGroup
    ) {
        userWayAnalytics.sendShowMoreTagsClickedEvent(
            price, allTags,
            rating, block
        )
    }

    fun sendReviewTagsShownEvent(
        allTags: List<HotelReviewTag>,
        rating: FeedbackRating?
    ) {
        userWayAnalytics.sendReviewTagsShownEvent(allTags, rating)
    }

    /**
     * The filter field alternative string is passed on as given, with no checks here.
     */
    fun sendReviewTagClickedEvent(
        price: Price.Present?,
        filterFieldAlternative: String,
        rating: FeedbackRating?,
        block: HotelReviewTagsGroup
    ) {
        userWayAnalytics.sendReviewTagClickedEvent(
            price, filterFieldAlternative,
            rating, block
        )
    }

}
