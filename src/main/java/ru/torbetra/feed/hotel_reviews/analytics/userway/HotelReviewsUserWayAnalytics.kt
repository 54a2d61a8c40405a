/*
 * Turns user actions on the hotel reviews screen into user-way analytics events and hands each one
 * to sendUserWayEvent from UserWayAnalyticsWithSearchId. The injected analytics and
 * searchIdProvider fill that interface's members, and additionalEventParams adds geo, hotel and
 * page params taken from the screen config. Each public method builds one event, or reuses a
 * parameterless event object, and sends it at once; the methods share no state and may be called
 * in any order.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.HotelsFeedbackPartnerSortClickUserWayEvent
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.HotelsFeedbackReadCompletelyClickUserWayEvent
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.HotelsFeedbackTopicFilterClickUserWayEvent
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.HotelsOfferRatingCloseClickUserWayEvent
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.HotelsReadMoreFeedbackClickUserWayEvent
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.params.TopicFilterFieldsAvailableUserWayParam
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@ScreenScope
class HotelReviewsUserWayAnalytics @Inject constructor(
    private val config: HotelReviewsConfig,
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * Built on first access and then cached for the life of this screen-scoped instance, so config
     * is read only once.
     */
    override val additionalEventParams: Map<String, AnalyticsParam> by lazy {
        mapOf(
            "geo_id" to config.searchGeoId.value.analyticsParam,
            "hotel_id" to config.hotelId.value.analyticsParam,
            "page" to config.fromScreen.let {
                // The when covers every Screen value with no else branch, so a new screen value
                // stops compilation until it gets a page name here; for example FEED gives
                // hotels_offers.
                when (it) {
                    HotelReviewsConfig.Screen.FEED -> "hotels_offers"
                    HotelReviewsConfig.Screen.HOTEL_DETAILS -> "hotels_details"
                }.analyticsParam
            }
        )
    }

    /**
     * A null position or rating is passed on unchanged and the event then leaves that key out,
     * while reviewsSource is always sent as partner.
     */
    fun sendReadReviewCompletelyEvent(
        position: Int?,
        rating: RatingValue?,
        reviewsSource: String
    ) {
        sendUserWayEvent(
            HotelsFeedbackReadCompletelyClickUserWayEvent(
                position = position,
                rating = rating,
                reviewsSource = reviewsSource,
            )
        )
    }

    /**
     * Both this and sendCloseClickedEvent send a singleton event that carries no params of its
     * own.
     */
    fun sendBookingReadMoreReviewsEvent() {
        sendUserWayEvent(HotelsReadMoreFeedbackClickUserWayEvent)
    }

    fun sendCloseClickedEvent() {
        sendUserWayEvent(HotelsOfferRatingCloseClickUserWayEvent)
    }

    fun sendPartnerSortClickEvent(sorting: HotelReviewsSorting) {
        sendUserWayEvent(
            HotelsFeedbackPartnerSortClickUserWayEvent(
                sorting = sorting,
            )
        )
    }

    /**
     * The rating is narrowed to rating?.value?.value, so a null rating and a rating without a
     * value both reach CommonRatingUserWayParam as null; the whole topic list goes in unchanged.
     */
    fun sendTopicFilterClickEvent(
        rating: FeedbackRating?,
        allTopicFilters: List<HotelReviewTopic>,
        topicFilter: String,
        isSelected: Boolean,
    ) {
        sendUserWayEvent(
            HotelsFeedbackTopicFilterClickUserWayEvent(
                commonRatingParam = CommonRatingUserWayParam(rating?.value?.value),
                topicFilterFieldsAvailable = TopicFilterFieldsAvailableUserWayParam(allTopicFilters),
                topicFilter = topicFilter,
                isSelected = isSelected
            )
        )
    }
}
