/*
 * Maps a review tag group to its analytics string and wraps that string as a block pair through
 * TagsGroupAnalyticValue.
 */
package ru.torbetra.feed.review_tags.analytics.userway.event.params

import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair

val HotelReviewTagsGroup.analyticsValuePair: AnalyticEventParamValuePair
    get() = TagsGroupAnalyticValue(analyticsValue)

/**
 * This when has no else branch, so a new group value fails to compile until it gets a string here;
 * TagsHotelAmenitiesListUserWayParam reuses these strings.
 */
val HotelReviewTagsGroup.analyticsValue: String
    get() = when (this) {
        HotelReviewTagsGroup.POSITIVE -> "positive"
        HotelReviewTagsGroup.NEGATIVE -> "negative"
    }
