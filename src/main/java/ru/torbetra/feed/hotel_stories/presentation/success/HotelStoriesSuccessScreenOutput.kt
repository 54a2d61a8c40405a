package ru.torbetra.feed.hotel_stories.presentation.success

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

/**
 * Порт исходящих событий с экрана.
 */
sealed interface HotelStoriesSuccessScreenOutput {

    /** Создать ещё одну сторизу */
    data class AddNewStory(
        val storyPayload: HotelStoryPayload
    ) : HotelStoriesSuccessScreenOutput

    /** Закрыть экран */
    object Close : HotelStoriesSuccessScreenOutput

    /** Открыть ссылку */
    class OpenUrl(val url: String) : HotelStoriesSuccessScreenOutput
}
