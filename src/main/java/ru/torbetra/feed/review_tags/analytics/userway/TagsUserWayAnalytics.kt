/*
 * Builds the three review-tag user-way events and sends them through the sendUserWayEvent
 * inherited from UserWayAnalyticsWithSearchId. Each public method wraps raw domain values into
 * parameter objects, passes them to an event class and hands that event over. Screen-wide context
 * (geo, hotel, page) is not put into the events themselves; it is exposed through
 * additionalEventParams, built from the injected TagsConfig.
 */
package ru.torbetra.feed.review_tags.analytics.userway

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.review_tags.analytics.userway.event.HotelsFeedbackTagsBlockShowUserWayEvent
import ru.torbetra.feed.review_tags.analytics.userway.event.HotelsFeedbackTagsShowMoreClickUserWayEvent
import ru.torbetra.feed.review_tags.analytics.userway.event.HotelsFeedbackTagsTagClickUserWayEvent
import ru.torbetra.feed.review_tags.analytics.userway.event.params.TagsFilterFieldsAvailableUserWayParam
import ru.torbetra.feed.review_tags.analytics.userway.event.params.TagsHotelAmenitiesListUserWayParam
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTag
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class TagsUserWayAnalytics @Inject constructor(
    private val config: TagsConfig,
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {
    /**
     * Computed lazily on first access and then kept, so the geo id, hotel id and screen read from
     * config at that moment are reused for every later event from this instance.
     */
    override val additionalEventParams by lazy {
        mapOf(
            "geo_id" to config.searchGeoId.value.getAnalyticsParam(),
            "hotel_id" to config.hotelId.value.getAnalyticsParam(),
            "page" to when (config.fromScreen) {
                HotelReviewsConfig.Screen.FEED -> "hotels_offers"
                HotelReviewsConfig.Screen.HOTEL_DETAILS -> "hotels_details"
            }.getAnalyticsParam(),
        )
    }

    /**
     * The same allTags list feeds both the available-filter-fields param and the amenities-list
     * param; a null rating becomes null data inside the rating param rather than dropping the
     * param.
     */
    fun sendShowMoreTagsClickedEvent(
        price: Price.Present?,
        allTags: List<HotelReviewTag>,
        rating: FeedbackRating?,
        block: HotelReviewTagsGroup
    ) = sendUserWayEvent(
        HotelsFeedbackTagsShowMoreClickUserWayEvent(
            price,
            TagsFilterFieldsAvailableUserWayParam(tags = allTags),
            TagsHotelAmenitiesListUserWayParam(tags = allTags),
            CommonRatingUserWayParam(rating = rating?.value?.value),
            block
        )
    )

    fun sendReviewTagsShownEvent(
        allTags: List<HotelReviewTag>, rating: FeedbackRating?
    ) = sendUserWayEvent(
        HotelsFeedbackTagsBlockShowUserWayEvent(
            TagsFilterFieldsAvailableUserWayParam(tags = allTags),
            TagsHotelAmenitiesListUserWayParam(tags = allTags),
            CommonRatingUserWayParam(rating = rating?.value?.value),
        )
    )

    /**
     * Unlike the other two events, no tag list is attached; only the clicked tag's filter field
     * alternative string, the price, the rating and the group.
     */
    fun sendReviewTagClickedEvent(
        price: Price.Present?,
        filterFieldAlternative: String,
        rating: FeedbackRating?,
        block: HotelReviewTagsGroup
    ) = sendUserWayEvent(
        HotelsFeedbackTagsTagClickUserWayEvent(
            price, filterFieldAlternative,
            CommonRatingUserWayParam(rating = rating?.value?.value),
            block
        )
    )
}
