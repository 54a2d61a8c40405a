/*
 * Describes the ACTION event sent when the show-more button under the tags is pressed, named
 * hotels_feedback_tags_show_more_click. It carries the same rating and two tag-list params as the
 * block-show event, plus the cheapest price when known and the tag group, all assembled into one
 * map for AbsUserWayEvent.
 */
package ru.torbetra.feed.review_tags.analytics.userway.event

import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.review_tags.analytics.userway.event.params.TagsFilterFieldsAvailableUserWayParam
import ru.torbetra.feed.review_tags.analytics.userway.event.params.TagsHotelAmenitiesListUserWayParam
import ru.torbetra.feed.review_tags.analytics.userway.event.params.analyticsValuePair
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Тип события: Действие
 *
 * Событие: Нажатие на кнопку "Показать еще" под плашками
 * Результат: Пользователь расширил плашки в блоке отзывов на карточке отеля.
 */
class HotelsFeedbackTagsShowMoreClickUserWayEvent(
    price: Price.Present?,
    tagsFilterFieldsAvailable: TagsFilterFieldsAvailableUserWayParam,
    tagsHotelAmenitiesList: TagsHotelAmenitiesListUserWayParam,
    commonRating: CommonRatingUserWayParam,
    block: HotelReviewTagsGroup
) : AbsUserWayEvent(
    name = "hotels_feedback_tags_show_more_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(commonRating.paramValuePair.first, commonRating.paramValuePair.second)
        put(tagsFilterFieldsAvailable.paramValuePair.first, tagsFilterFieldsAvailable.paramValuePair.second)
        put(tagsHotelAmenitiesList.paramValuePair.first, tagsHotelAmenitiesList.paramValuePair.second)
        /**
         * The cheapest_price key is added only for a non-null price; with price = null the map
         * holds just the rating, tag-list and group entries.
         */
        price?.let { put("cheapest_price", it.amount.getAnalyticsParam()) }
        /**
         * The group's key and value come from the analyticsValuePair extension and are put
         * last, so they would replace any earlier entry with the same key.
         */
        block.analyticsValuePair.paramValuePair.let {
            put(
                it.first, it.second
            )
        }
    }
)
