/*
 * Describes the ACTION event for a rating change. It combines the hotel id, the rating value and
 * the source block into one map.
 */
package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewHotelIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewRatingChangeSourceUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewRatingUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Each of the three values comes from its own param object's paramValuePair. Changing a key
 * therefore happens in the param class, not here.
 */
class HotelsReviewRatingSliderClickUserWayEvent(
    hotelGeoIdParam: OrderReviewHotelIdUserWayParam,
    ratingParam: OrderReviewRatingUserWayParam,
    blockParam: OrderReviewRatingChangeSourceUserWayParam
) : AbsUserWayEvent(
    name = "hotels_review_rating_slider_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoIdParam.paramValuePair,
        ratingParam.paramValuePair,
        blockParam.paramValuePair
    )
)
