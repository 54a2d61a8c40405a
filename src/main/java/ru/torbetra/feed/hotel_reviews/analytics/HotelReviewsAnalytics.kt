/*
 * Declares the analytics calls the hotel reviews screen makes: opening more reviews, reading one
 * review in full, closing, choosing a sort order and toggling a topic filter. Callers depend on
 * this interface rather than on the trackers behind it.
 */
package ru.torbetra.feed.hotel_reviews.analytics

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

interface HotelReviewsAnalytics {

    fun sendBookingReadMoreReviewsEvent()

    fun sendBookingReadReviewCompletelyEvent(position: Int, rating: RatingValue, reviewSource: String)

    fun sendCloseClickedEvent()

    fun sendPartnerSortClickEvent(sorting: HotelReviewsSorting)

    fun sendTopicFilterClickEvent(rating: FeedbackRating?, allTopicFilters: List<HotelReviewTopic>, topicFilter: String, isSelected: Boolean)
}
