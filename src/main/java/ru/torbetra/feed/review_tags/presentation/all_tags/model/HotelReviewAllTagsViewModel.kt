/*
 * Loads the hotel's review tags once and exposes them as screen state, and reports tag clicks to
 * analytics. The tags API result for the configured hotel passes through the view state builder
 * into a cached state flow. Clicks send the tag with the latest room minimum price and the
 * configured rating.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import ru.torbetra.feed.review_tags.analytics.TagsAnalytics
import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagUiModel
import ru.torbetra.foundation.utils.Either

class HotelReviewAllTagsViewModel @Inject constructor(
    private val config: TagsConfig,
    private val tagsApi: HotelReviewTagsApi,
    private val viewStateBuilder: HotelReviewAllTagsViewStateBuilder,
    private val tagsAnalytics: TagsAnalytics,
    roomMinPriceProvider: HotelReviewTagsRoomMinPriceProvider
) : ViewModel() {

    /**
     * Loading starts when the first collector subscribes and runs only once. Until it finishes,
     * and whenever the API returns Right, collectors see Empty; a Left value is built into
     * Content.
     */
    val stateFlow = flow {
        emit(
            tagsApi.loadHotelReviewTagsUc(
                config.hotelId,
                false
            )
        )
    }.map { either ->
        when (either) {
            is Either.Left -> viewStateBuilder.buildContent(either.value)
            is Either.Right -> viewStateBuilder.buildEmpty()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = HotelReviewAllTagsViewState.Empty
    )

    /**
     * This is collected eagerly so that a click reads the current price without waiting. The value
     * is null until the provider emits.
     */
    private val roomMinPriceFlow = roomMinPriceProvider.minPriceFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    fun onTagClicked(tag: HotelReviewTagUiModel) {
        tagsAnalytics.sendReviewTagClickedEvent(
            roomMinPriceFlow.value,
            tag.name.value,
            config.rating,
            tag.group
        )
    }

}
