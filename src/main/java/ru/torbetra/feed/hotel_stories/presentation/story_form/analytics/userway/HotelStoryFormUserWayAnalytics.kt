/*
 * Sends the story editor's user-path events: editor shown and closed, slide added and removed,
 * upload success or error, and clicks on the category sheet. Each public method builds a fresh
 * event from its arguments and passes it to sendUserWayEvent from UserWayAnalytics.
 * getAdditionalEventParams supplies the page and hotel_id values for the whole screen from the
 * injected HotelStoryFormScreenConfig, so callers never pass them. Arguments are forwarded as
 * given, with no checks here.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormEditorChooseCategoryClickUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormEditorChooseCategoryCloseClickUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormEditorChooseCategoryLoadClickUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormEditorClosedUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormEditorShownUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormEditorSlideAddUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormEditorSlideRemoveUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormUploadStoryErrorUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event.HotelStoryFormUploadStorySuccessUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * config is used only for the screen-level parameters, and the class keeps no mutable state.
 */
public class HotelStoryFormUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val config: HotelStoryFormScreenConfig
) : UserWayAnalytics {

    /**
     * Возвращает дополнительные специфичные для экрана параметры
     */
    override val additionalEventParams: Map<String, AnalyticsParam>
        get() {
        // Overrides the UserWayAnalytics hook for extra parameters. The map is rebuilt on every
        // call, so it always reflects config's current sourcePage and hotelGeoId. Both values go
        // through getAnalyticsParam. The two keys
        // are distinct constants, so the map always holds exactly two entries.
        return mapOf(
            PAGE to config.sourcePage.getAnalyticsParam(),
            HOTEL_ID to config.hotelGeoId.getAnalyticsParam()
        )
    }

    /**
     * Метод для логирования события показа редактора
     */
    public fun sendEditorShownEvent() {
        // Unlike the AppMetrica and funnel trackers, the user-path events are classes, so each
        // call creates a new instance.
        sendUserWayEvent(HotelStoryFormEditorShownUserWayEvent())
    }

    /**
     * Метод для логирования события закрытия редактора
     */
    public fun sendEditorClosedEvent() {
        sendUserWayEvent(HotelStoryFormEditorClosedUserWayEvent())
    }

    /**
     * Метод для логирования события добавления нового слайда
     *
     * @param [position] номер слайда
     * @param [cardsCount] общее количество слайдов
     */
    public fun sendAddSlideEvent(position: Int, cardsCount: Int) {
        // There is no range check here, so position 5 with cardsCount 3 would be sent exactly as
        // given.
        sendUserWayEvent(HotelStoryFormEditorSlideAddUserWayEvent(
            position = position,
            cardsCount = cardsCount
        ))
    }

    /**
     * Метод для логирования события удаления слайда
     *
     * @param [position] номер слайда
     * @param [cardsCount] общее количество слайдов
     */
    public fun sendRemoveSlideEvent(position: Int, cardsCount: Int) {
        // This has the same shape as the add event, so add and remove records can be compared by
        // position and cardsCount.
        sendUserWayEvent(HotelStoryFormEditorSlideRemoveUserWayEvent(
            position = position,
            cardsCount = cardsCount
        ))
    }

    /**
     * Метод для логирования события успешной отправки истории на модерацию
     *
     * @param [cardsCount] общее количество слайдов в истории
     */
    public fun sendSentStorySuccessEvent(cardsCount: Int) {
        sendUserWayEvent(HotelStoryFormUploadStorySuccessUserWayEvent(
            cardsCount = cardsCount
        ))
    }

    /**
     * Метод для логирования события ошибки отправки истории на модерацию
     *
     * @param [errorId] идентификатор ошибки
     * @param [cardsCount] общее количество слайдов в истории
     */
    public fun sendSentStoryErrorEvent(errorId: String, cardsCount: Int) {
        // errorId is forwarded as a raw string, and an empty value is not rejected here.
        sendUserWayEvent(HotelStoryFormUploadStoryErrorUserWayEvent(
            errorId = errorId,
            cardsCount = cardsCount
        ))
    }

    /**
     * Метод для логирования события клика на категорию на шите выбора категорий
     *
     * @param [categoryId] идентификатор категории
     */
    public fun sendChooseCategoryClickEvent(categoryId: String) {
        sendUserWayEvent(HotelStoryFormEditorChooseCategoryClickUserWayEvent(
            cardCategory = categoryId
        ))
    }

    /**
     * Метод для логирования события клика на кнопку загрузки на шите выбора категорий
     *
     * @param [categoryId] идентификатор категории
     */
    public fun sendChooseCategoryLoadClickEvent(categoryId: String) {
        // This receives the same categoryId as the plain category click, so only the event type
        // tells a load press apart from a category tap.
        sendUserWayEvent(HotelStoryFormEditorChooseCategoryLoadClickUserWayEvent(
            cardCategory = categoryId
        ))
    }

    /**
     * Метод для логирования события клика на кнопку закрытия на шите выбора категорий
     */
    public fun sendChooseCategoryCloseClickEvent() {
        sendUserWayEvent(HotelStoryFormEditorChooseCategoryCloseClickUserWayEvent())
    }

    /**
     * These are the keys used by getAdditionalEventParams, and renaming them changes the parameter
     * names this tracker reports.
     */
    private companion object {
        const val PAGE = "page"
        const val HOTEL_ID = "hotel_id"
    }
}
