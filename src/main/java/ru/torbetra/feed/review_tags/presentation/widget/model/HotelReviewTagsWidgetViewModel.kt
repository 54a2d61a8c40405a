/*
 * Drives the hotel review tags widget. On creation it loads the hotel's tags once through the API,
 * caches the result, and keeps the latest minimum room price from the provider. The view state
 * builder turns the cached result into a Content or Empty state, and each Content state triggers a
 * shown analytics event. The click handlers read the cached tags and price to send analytics, then
 * pass navigation outputs to the output handler.
 */
package ru.torbetra.feed.review_tags.presentation.widget.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.torbetra.feed.review_tags.analytics.TagsAnalytics
import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTag
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagUiModel
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutput
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutputHandler
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.utils.Either

/**
 * ViewModel виджета с тэгами отзывов на отель.
 */
class HotelReviewTagsWidgetViewModel @Inject constructor(
    private val config: TagsConfig,
    private val tagsApi: HotelReviewTagsApi,
    private val viewStateBuilder: HotelReviewTagsWidgetViewStateBuilder,
    private val outputHandler: HotelReviewTagsWidgetOutputHandler,
    private val tagsAnalytics: TagsAnalytics,
    minRoomPriceProvider: HotelReviewTagsRoomMinPriceProvider,
) : ViewModel() {

    //region Наблюдаемые состояния
    private val minPriceFlow: StateFlow<Price.Present?> = minRoomPriceProvider.minPriceFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Загруженные данные тэгов.
     */
    private val tagDataFlow: SharedFlow<Either<HotelReviewTagsData, CommonError>> = flow {
        // Eager sharing runs the load once, when the ViewModel is created. A replay of 1 keeps the
        // result, so later clicks and analytics can read it without loading again.
        emit(tagsApi.loadHotelReviewTagsUc(config.hotelId, true))
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Состояние с отзывами на отель.
     */
    private val _stateFlow = tagDataFlow.mapNotNull { data ->
        when (data) {
            is Either.Left -> {
                // Here Left carries the loaded data, so a successful load builds the content
                // state.
                viewStateBuilder.buildContent(data.value)
            }
            is Either.Right -> {
                // Right carries the CommonError, so a failed load shows the empty state rather
                // than an error.
                viewStateBuilder.buildEmpty()
            }
        }
    }.onEach { state ->
        when (state) {
            is HotelReviewTagsWidgetViewState.Content -> {
                // Sharing is lazy, so this runs only once the state is first collected. The load
                // flow emits a single value, so the event is sent once per ViewModel.
                senWidgetShownEvent()
            }
            HotelReviewTagsWidgetViewState.Empty -> {}
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, HotelReviewTagsWidgetViewState.Empty)
    //endregion

    //region Состояния
    /**
     * Состояние с тэгами.
     */
    val stateFlow: StateFlow<HotelReviewTagsWidgetViewState>
        get() = _stateFlow
    //endregion

    //region События
    /**
     * Обработчик клика по тэгу.
     */
    fun onTagClicked(tag: HotelReviewTagUiModel) {
        // The price is null until the provider has emitted, but the event is still sent in that
        // case.
        tagsAnalytics.sendReviewTagClickedEvent(
            minPriceFlow.replayCache.firstOrNull(),
            tag.name.value,
            config.rating,
            tag.group
        )
    }

    /**
     * Обработчик клика по кнопке показа всех положительных тэгов.
     */
    fun onShowMorePositiveTagsClick() {
        onShowMoreTagsClick(HotelReviewTagsGroup.POSITIVE)
    }

    /**
     * Обработчик клика по кнопке показа всех отрицательных тэгов.
     */
    fun onShowMoreNegativeTagsClick() {
        onShowMoreTagsClick(HotelReviewTagsGroup.NEGATIVE)
    }

    /**
     * Unlike the show-more handlers, this one does not need the tags to be loaded.
     */
    fun onShowAllReviewsClick() {
        outputHandler.invoke(HotelReviewTagsWidgetOutput.ShowReviews)
    }

    /**
     * Обработчик клика по кнопке показа всех тэгов группы.
     */
    private fun onShowMoreTagsClick(
        tagGroup: HotelReviewTagsGroup
    ) {
        // Returns without sending analytics or navigating while the load is pending or after it
        // has failed.
        val tags = getAllTags() ?: return
        tagsAnalytics.sendShowMoreTagsClickedEvent(
            minPriceFlow.value,
            tags,
            config.rating,
            tagGroup
        )
        // Navigation runs only after the analytics event has been sent.
        outputHandler.invoke(
            HotelReviewTagsWidgetOutput.ShowAllTags(
                config.hotelId,
                config.searchGeoId,
                config.rating,
            )
        )
    }
    //endregion

    //region Приватные методы
    /**
     * Получаем все тэги из уже загруженных данных.
     */
    private fun getAllTags(): List<HotelReviewTag>? {
        // Returns null both before the load finishes and when the load ended with an error.
        return tagDataFlow.replayCache.firstOrNull()?.getLeftOrNull()?.allTags
    }

    /**
     * Отправляем события об отображении виджета.
     */
    private fun senWidgetShownEvent() {
        // When a Content state arrives, the replay cache already holds the loaded data, so this
        // call normally goes on to send the event.
        val tags = getAllTags() ?: return
        tagsAnalytics.sendReviewTagsShownEvent(
            tags,
            config.rating
        )
    }
    //endregion
}
