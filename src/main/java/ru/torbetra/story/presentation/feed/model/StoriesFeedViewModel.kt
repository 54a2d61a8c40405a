/*
 * Loads a stories feed and exposes it as an observable view state for a screen, while reporting
 * clicks, visibility, analytics, telemetry and lifecycle outputs through StoriesSolutionIO. A load
 * runs on the IO dispatcher, asks the repository for the configured feed and turns the result into
 * Success, Hidden or Loading progress states. Every state change goes through the private
 * viewState setter, which also rebuilds the analytics context, so analytics calls always see the
 * current feed name and BDUI info. Reload requests arrive on the input flow from construction on
 * and trigger a load without a loading indicator.
 */
package ru.torbetra.story.presentation.feed.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.analytics.StoriesFeedAnalytics
import ru.torbetra.story.analytics.StoriesFeedAnalyticsContext
import ru.torbetra.story.analytics.StoryPreviewAnalyticsInfo
import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.presentation.mapper.StoryUiModelMapper
import ru.torbetra.story.solution.StoriesFeedConfig
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput
import ru.torbetra.story.solution.StoryDetailsConfig
import ru.torbetra.story.telemetry.TelemetryStoryComponent
import ru.torbetra.story.telemetry.TelemetryStoryError
import ru.torbetra.story.telemetry.createTelemetryStoryError
import ru.torbetra.story.telemetry.createTelemetryStoryShown

import timber.log.Timber

@ScreenScope
class StoriesFeedViewModel @Inject constructor(
    private val repository: StoriesRepository,
    private val dispatchers: DispatchersProvider,
    private val analytics: StoriesFeedAnalytics,
    private val io: StoriesSolutionIO,
    private val storiesFeedConfig: StoriesFeedConfig
) : ViewModel() {

    /**
     * Starts from the empty state filled with the configured feed and BDUI info; this initial
     * value bypasses the setter, so the analytics context keeps its null fields until the first
     * assignment to viewState.
     */
    private val mutableViewStateFlow = MutableStateFlow(
        StoriesFeedViewState.Empty.copy(
            feed = Feed.fromString(storiesFeedConfig.feed),
            storiesBduiInfo = storiesFeedConfig.storiesBduiInfo
        )
    )
    val viewStateFlow: Flow<StoriesFeedViewState>
        get() = mutableViewStateFlow.asStateFlow()
    /**
     * All state updates must go through this property rather than the flow directly, or the
     * analytics context would fall behind the state.
     */
    private var viewState: StoriesFeedViewState
        get() = mutableViewStateFlow.value
        set(value) {
            // Analytics context follows the feed of the current state
            storiesFeedAnalyticsContext = StoriesFeedAnalyticsContext(
                feed = value.feed?.name,
                storiesBduiInfo = value.storiesBduiInfo
            )
            mutableViewStateFlow.value = value
        }

    private var storiesFeedAnalyticsContext = StoriesFeedAnalyticsContext(
        feed = null, storiesBduiInfo = null
    )

    /**
     * Placed after the property initializers so the collector only ever calls into a fully
     * initialized model.
     */
    init {
        subscribeOnInputEvents()
    }

    fun onStoryPreviewClicked(
        previewIndex: Int,
        storyId: String
    ) {
        // Clicks are ignored unless previews are shown; previewIndex must be a valid index into
        // previews or the lookup throws.
        val progressState = viewState.progressState as? FeedProgressState.Success ?: return
        analytics.sendStoryClickedEvent(
            storiesFeedAnalyticsContext,
            StoryPreviewAnalyticsInfo(
                analyticsName = progressState.previews[previewIndex].analyticsName,
                id = storyId,
                position = previewIndex,
                hasRead = progressState.previews[previewIndex].hasRead
            ),
            storiesCount = progressState.previews.size
        )
        // The details config is read from viewState when the coroutine runs, not when the click
        // happened.
        viewModelScope.launch {
            io.output(
                StoriesSolutionOutput.OnStoryPreviewClicked(
                    storyDetailsConfig = StoryDetailsConfig(
                        feed = viewState.feed?.name,
                        storyId = storyId,
                        storiesBduiInfo = viewState.storiesBduiInfo
                    )
                )
            )
        }
    }

    fun onLastVisibleStoryPositionChanged(lastVisibleStoryPosition: Int) {
        analytics.setCurrentLastVisibleStoryPosition(
            lastVisibleStoryPosition,
            storiesFeedAnalyticsContext
        )
    }

    fun onImageErrorShown() {
        Telemetry.sendMetric(createTelemetryStoryError(TelemetryStoryComponent.PREVIEW, TelemetryStoryError.IMAGE))
    }

    /**
     * Sends OnLoading before anything else; with showLoading false, as on a reload, the current
     * previews stay visible until the result replaces them.
     */
    fun loadStories(showLoading: Boolean = true) {
        sendOutput(StoriesSolutionOutput.OnLoading)
        if (showLoading) {
            viewState = viewState.copy(progressState = FeedProgressState.Loading)
        }
        viewModelScope.launch(dispatchers.io) {
            // Here Left carries the loaded feed and Right the error, so the branches map them to
            // success and error handling.
            when (val either = repository.getStoriesFeed(Feed.fromString(storiesFeedConfig.feed))) {
                is Either.Left -> onSuccessStoriesLoad(either.value)
                is Either.Right -> onError(either.value)
            }
        }
    }

    private fun onSuccessStoriesLoad(storiesFeed: StoriesFeed) {
        // A feed with no stories is treated like a failure to show: the block is hidden and
        // OnEmpty is sent instead of OnLoaded.
        if (storiesFeed.stories.isNotEmpty()) {
            val progressState = FeedProgressState.Success(
                previews = storiesFeed.stories.map(StoryUiModelMapper::mapPreview)
            )
            // The state is set before the shown event so the event uses the context rebuilt by the
            // setter.
            viewState = viewState.copy(progressState = progressState)
            analytics.sendStoriesShownEvent(
                storiesAnalyticNames = progressState.previews.map { it.analyticsName },
                storiesFeedAnalyticsContext = storiesFeedAnalyticsContext
            )
            Telemetry.sendMetric(createTelemetryStoryShown(TelemetryStoryComponent.PREVIEW))
            sendOutput(StoriesSolutionOutput.OnLoaded)
        } else {
            viewState = viewState.copy(progressState = FeedProgressState.Hidden)
            sendOutput(StoriesSolutionOutput.OnEmpty)
        }
    }

    /**
     * Every error hides the feed, but only Unknown and NotFound send OnEmpty; NoInternet sends no
     * output.
     */
    private fun onError(storiesFeedError: StoriesFeedError) {
        viewState = viewState.copy(
            progressState = when (storiesFeedError) {
                StoriesFeedError.NoInternet -> FeedProgressState.Hidden
                is StoriesFeedError.Unknown -> {
                    if (BUILD_TYPE.isDebug) Timber.e("Stories feed fail: ${storiesFeedError.throwable}")
                    sendOutput(StoriesSolutionOutput.OnEmpty)
                    FeedProgressState.Hidden
                }

                is StoriesFeedError.NotFound -> {
                    if (BUILD_TYPE.isDebug) Timber.e("Stories feed not found}")
                    sendOutput(StoriesSolutionOutput.OnEmpty)
                    FeedProgressState.Hidden
                }
            }
        )
    }

    /**
     * Launches each output in its own coroutine so callers, including the IO-dispatcher load,
     * never suspend on it.
     */
    private fun sendOutput(event: StoriesSolutionOutput) {
        viewModelScope.launch { io.output(event) }
    }

    private fun subscribeOnInputEvents() {
        viewModelScope.launch { io.inputFlow.collect(ReloadStoriesCollector(this@StoriesFeedViewModel)) }
    }
}
