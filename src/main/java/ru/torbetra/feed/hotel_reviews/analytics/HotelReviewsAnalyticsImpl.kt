/*
 * Sends each analytics call to two injected trackers, HotelReviewsUserWayAnalytics and
 * HotelReviewsAppMetricaAnalytics. Each method passes its arguments on unchanged, calling the
 * user-way tracker first and the AppMetrica one second.
 */
package ru.torbetra.feed.hotel_reviews.analytics

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.analytics.appmetrica.HotelReviewsAppMetricaAnalytics
import ru.torbetra.feed.hotel_reviews.analytics.userway.HotelReviewsUserWayAnalytics
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

class HotelReviewsAnalyticsImpl @Inject constructor(
    private val userWayAnalytics: HotelReviewsUserWayAnalytics,
    private val appMetricaAnalytics: HotelReviewsAppMetricaAnalytics,
) : HotelReviewsAnalytics {

    /**
     * Both trackers get this event, but only reviewSource reaches the AppMetrica side; position
     * and rating go to the user-way tracker alone.
     */
    override fun sendBookingReadReviewCompletelyEvent(position: Int, rating: RatingValue, reviewSource: String) {
        userWayAnalytics.sendReadReviewCompletelyEvent(position, rating, reviewSource)
        appMetricaAnalytics.sendReadReviewCompletelyEvent(reviewSource)
    }

    /**
     * On the AppMetrica side a read-more click is reported as a more-shown event.
     */
    override fun sendBookingReadMoreReviewsEvent() {
        userWayAnalytics.sendBookingReadMoreReviewsEvent()
        appMetricaAnalytics.sendBookingReviewsMoreShownEvent()
    }

    override fun sendCloseClickedEvent() {
        userWayAnalytics.sendCloseClickedEvent()
        appMetricaAnalytics.sendCloseClickedEvent()
    }

    /**
     * Sort clicks and topic filter clicks are sent to the user-way tracker only, with nothing
     * going to AppMetrica.
     */
    override fun sendPartnerSortClickEvent(sorting: HotelReviewsSorting) {
        userWayAnalytics.sendPartnerSortClickEvent(sorting)
    }

    override fun sendTopicFilterClickEvent(rating: FeedbackRating?, allTopicFilters: List<HotelReviewTopic>, topicFilter: String, isSelected: Boolean) {
        userWayAnalytics.sendTopicFilterClickEvent(rating, allTopicFilters, topicFilter, isSelected)
    }
}
