/*
 * Loads hotel stories once, at construction, for the configured hotel geo id and publishes the
 * result as a read-only state flow. The init block first registers slide-shown and story-close
 * callbacks on the InAppStoryManager instance that forward to analytics. It then launches a
 * coroutine that queries the repo, wraps a non-null answer in a UI model, sends a shown event and
 * emits the new state. Afterwards the view reports back through onStoriesLoaded and
 * onStoriesLoadFailed, which can only clear the model to null, never set it.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.inappstory.sdk.InAppStoryManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetConfig
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.HotelStoriesAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope

@Singleton
internal class HotelStoriesViewModel @Inject constructor(
    analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val storiesRepo: HotelStoriesRepo,
    private val config: HotelStoriesWidgetConfig,
    private val analytics: HotelStoriesAnalytics,
) : ViewModel(analyticsCoroutineScope) {

    /**
     * Starts with stories = null until the repo answers.
     */
    private val mutableStateFlow = MutableStateFlow(HotelStoriesViewState())

    val state: StateFlow<HotelStoriesViewState> = mutableStateFlow.asStateFlow()

    init {
        // These callbacks are set on the manager instance, so slide analytics fire for stories
        // shown anywhere through it, not only in this widget.
        with(InAppStoryManager.getInstance()) {
            setShowSlideCallback { storyId, title, tags, slideIndex, slidesCount, feed ->
                title?.let { analytics.sendSlideShownEvent(it, slidesCount, slideIndex) }
            }
            setCloseStoryCallback { storyId, title, tags, slideIndex, slidesCount, closeReader, type ->
                title?.let { analytics.sendSlideCloseEvent(it, slidesCount, slideIndex) }
            }
        }

        viewModelScope.launch {
            // Only the hotelGeoId of the repo result is kept; a null result leaves storyList null.
            val storyList = storiesRepo.getStories(config.hotelGeoId)?.let { HotelStoriesUiModel(it.hotelGeoId) }
            // The shown event is sent only when the repo returned something, so empty lookups
            // produce no impression.
            if (storyList != null) analytics.sendShownEvent()
            // Replaces the whole state, not a copy, because stories is its only field.
            mutableStateFlow.emit(HotelStoriesViewState(stories = storyList))
        }
    }

    fun onStoryItemClick(title: String) = analytics.sendCardClickEvent(title)

    /**
     * Only an empty load clears the model; any positive size leaves the state unchanged.
     */
    fun onStoriesLoaded(size: Int) {
        if (size == 0) mutableStateFlow.update { it.copy(stories = null) }
    }

    fun onStoriesLoadFailed() = mutableStateFlow.update { it.copy(stories = null) }
}
