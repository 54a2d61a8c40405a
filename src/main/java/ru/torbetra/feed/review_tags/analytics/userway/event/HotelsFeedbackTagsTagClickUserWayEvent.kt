/*
 * Describes the ACTION event sent when a single review tag is tapped, named
 * hotels_feedback_tags_tag_click. Its map holds the rating, the tag's filter field alternative,
 * the optional cheapest price and the tag group, without the tag-list params that the other two
 * events carry.
 */
package ru.torbetra.feed.review_tags.analytics.userway.event

import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.review_tags.analytics.userway.event.params.analyticsValuePair
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Тип события: Действие
 *
 * Событие: Нажатие на плашку с отзывом на карточке отеля
 * Результат: Пользователь нажал на плашку с отзывом на карточке отеля.
 */
class HotelsFeedbackTagsTagClickUserWayEvent(
    price: Price.Present?,
    filterFieldAlternative: String,
    commonRating: CommonRatingUserWayParam,
    block: HotelReviewTagsGroup
) : AbsUserWayEvent(
    name = "hotels_feedback_tags_tag_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(commonRating.paramValuePair.first, commonRating.paramValuePair.second)
        /**
         * The parameter type is non-null, so filter_field_alternative is always put, unlike
         * cheapest_price below, which is skipped when price is null.
         */
        filterFieldAlternative.let {
            put(
                "filter_field_alternative", it.getAnalyticsParam(),
            )
        }
        price?.let { put("cheapest_price", it.amount.getAnalyticsParam()) }
        block.analyticsValuePair.paramValuePair.let {
            put(
                it.first, it.second
            )
        }
    }
)
