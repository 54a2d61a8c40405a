/*
 * Lists the events the widget sends to its host: show all tags for a hotel and search geo point
 * with an optional rating, or show reviews.
 */
package ru.torbetra.feed.review_tags.presentation.widget

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

sealed interface HotelReviewTagsWidgetOutput {
    data class ShowAllTags(
        val hotelId: GeoPointId,
        val searchGeoId: GeoPointId,
        val rating: FeedbackRating?,
    ) : HotelReviewTagsWidgetOutput

    object ShowReviews : HotelReviewTagsWidgetOutput
}
