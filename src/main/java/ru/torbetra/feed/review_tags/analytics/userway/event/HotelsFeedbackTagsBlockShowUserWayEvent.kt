/*
 * Describes the display event for the tags block, named hotels_feedback_tags_block_show with the
 * SPECIAL user-way type. Its parameter map is built once, in the superclass constructor call, from
 * three param objects, and each param contributes the key and value of its paramValuePair.
 */
package ru.torbetra.feed.review_tags.analytics.userway.event

import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.review_tags.analytics.userway.event.params.TagsFilterFieldsAvailableUserWayParam
import ru.torbetra.feed.review_tags.analytics.userway.event.params.TagsHotelAmenitiesListUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Тип события: Отображение
 *
 * Событие: Показ плашкой с блока отзывов на карточке отеля
 * Результат: Пользователь увидел отзывы на карточке отеля.
 */
class HotelsFeedbackTagsBlockShowUserWayEvent(
    tagsFilterFieldsAvailable: TagsFilterFieldsAvailableUserWayParam,
    tagsHotelAmenitiesList: TagsHotelAmenitiesListUserWayParam,
    commonRating: CommonRatingUserWayParam
) : AbsUserWayEvent(
    name = "hotels_feedback_tags_block_show",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        /**
         * buildMap keeps insertion order, so the rating comes first, then the available filter
         * fields, then the amenities list; a repeated key would let the later put overwrite the
         * earlier one.
         */
        put(commonRating.paramValuePair.first, commonRating.paramValuePair.second)
        put(tagsFilterFieldsAvailable.paramValuePair.first, tagsFilterFieldsAvailable.paramValuePair.second)
        put(tagsHotelAmenitiesList.paramValuePair.first, tagsHotelAmenitiesList.paramValuePair.second)
    }
)
