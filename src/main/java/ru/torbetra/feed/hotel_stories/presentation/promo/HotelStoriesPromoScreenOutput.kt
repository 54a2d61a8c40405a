package ru.torbetra.feed.hotel_stories.presentation.promo

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

/**
 * Модель, возвращаемая в вызывающий экран.
 */
sealed interface HotelStoriesPromoScreenOutput {

    /**
     * Продолжение.
     *
     * @param storyPayload данные для редактирования истории.
     */
    data class Continue(
        val storyPayload: HotelStoryPayload,
    ) : HotelStoriesPromoScreenOutput

    /**
     * Закрытие.
     */
    object Close : HotelStoriesPromoScreenOutput
}
