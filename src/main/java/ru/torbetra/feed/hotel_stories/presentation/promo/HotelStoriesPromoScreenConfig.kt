package ru.torbetra.feed.hotel_stories.presentation.promo

import java.io.Serializable
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

/**
 * Конфигурация экрана промо для редактора историй об отеле.
 *
 * @property hotelGeoId ИД отеля.
 * @property sourcePage Страница источник запуска экрана истории.
 */
class HotelStoriesPromoScreenConfig(
    val hotelGeoId: String,
    val sourcePage: String,
    val storyPayload: HotelStoryPayload,
) : Serializable
