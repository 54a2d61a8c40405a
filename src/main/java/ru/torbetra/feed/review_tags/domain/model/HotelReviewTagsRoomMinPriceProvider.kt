/*
 * Supplies a stream of the lowest room price, typed so that every value it emits is a present
 * price.
 */
package ru.torbetra.feed.review_tags.domain.model

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.Price

interface HotelReviewTagsRoomMinPriceProvider {
    /**
     * Функция возвращает актульную минимальную стоимость номера
     */
    val minPriceFlow: Flow<Price.Present>
}
