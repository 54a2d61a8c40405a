package ru.torbetra.feed.hotel_stories.presentation.entry

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

/**
 * Выход экрана входа в hotel stories.
 */
sealed interface HotelStoriesEntryOutput {
    /**
     * Переход к экрану формы создания story
     */
    data class StartCreationFormScreen(val storyPayload: HotelStoryPayload) : HotelStoriesEntryOutput

    /**
     * Закрытие экрана
     */
    object Close : HotelStoriesEntryOutput

    /**
     * Отображение ошибки
     */
    @JvmInline
    value class ShowError(val error: CommonError) : HotelStoriesEntryOutput

    /**
     * Отображение условий для участия в создании контента
     */
    object ShowUgcRequirements : HotelStoriesEntryOutput

    /**
     * Запрос авторизации
     */
    object LoginRequest : HotelStoriesEntryOutput
}
