/*
 * Builds the ACTION event for rating a review on order details. Its map holds four pairs: hotel
 * id, order type, order id and order status.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.OrderHotelIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderStatusUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderTypeUserWayParam

/**
 * The pairs are inserted in a different order from the constructor: hotelId, orderType, orderId,
 * orderStatus. The map keeps that insertion order when iterated. If two pairs share a key, the
 * later one overwrites the earlier.
 */
internal class OrderDetailsReviewRatingRateClickUserWayEvent(
    hotelId: OrderHotelIdUserWayParam,
    orderId: OrderIdUserWayParam,
    orderType: OrderTypeUserWayParam,
    orderStatus: OrderStatusUserWayParam
) : AbsUserWayEvent(
        name = "user_space_order_details_review_rating_rate_click",
        type = EventType.UserWay.Type.ACTION,
        params = mapOf(
            hotelId.paramValuePair,
            orderType.paramValuePair,
            orderId.paramValuePair,
            orderStatus.paramValuePair
        )
    )
