/*
 * Describes the click that shows a hotel offer's rating as a user-way action event. Its params map
 * is built once at construction: review count and common rating are always present, while hotel
 * id, click position, price, block and page are added only when non-null.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway.event

import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.hotel_reviews.analytics.param.ReviewCountAnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelOfferRatingClickUserWayEvent(
    hotelId: String?,
    price: Price.Present.Exact?,
    rating: FeedbackRating?,
    offerPosition: UiElementPositionAnalyticParam?,
    block: String?,
    page: String?,
) : AbsUserWayEvent(
    eventType = EventType.UserWay.Type.ACTION,
    eventName = "hotels_offer_rating_show_click",
    params = buildMap<String, AnalyticsParam> {
        /**
         * Each helper yields a pair whose first is the key and second the value, so the key names
         * come from the helpers; a null rating still adds both entries, built from null.
         */
        val reviewCountParam = ReviewCountAnalyticEventParamValuePair(rating?.reviewsCount).paramValuePair
        put(reviewCountParam.first, reviewCountParam.second)
        val commonRatingParam = CommonRatingUserWayParam(rating?.value?.value).paramValuePair
        put(commonRatingParam.first, commonRatingParam.second)
        hotelId?.let { put("hotel_id", it.analyticsParam) }
        offerPosition?.let { put("position_click", it.rawValue.analyticsParam) }
        /**
         * Only an exact price is accepted, and only its amount is sent.
         */
        price?.let { put("price", it.amount.analyticsParam) }
        block?.let { put("block", it.analyticsParam) }
        page?.let { put("page", it.analyticsParam) }
    }
)
