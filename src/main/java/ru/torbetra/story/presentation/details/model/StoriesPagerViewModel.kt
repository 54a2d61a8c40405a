/*
 * Runs the stories pager: loads the feed that the opened story belongs to, then the stories of
 * that feed, keeps likes, reports shown slides and taps to analytics, and hands links and the
 * closing of the pager on to the solution.
 */
package ru.torbetra.story.presentation.details.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.analytics.SlideAnalyticsInfo
import ru.torbetra.story.analytics.StoriesDetailsAnalytics
import ru.torbetra.story.analytics.StoriesFeedAnalyticsContext
import ru.torbetra.story.analytics.StoryAnalyticsInfo
import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.details.ui.ContentPosition
import ru.torbetra.story.solution.StoriesSolutionCoordinator
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput
import ru.torbetra.story.solution.StoryDetailsConfig

/**
 * Handlers read the current Success state, pass it through StoriesPagerViewStateReducer or to
 * analytics, and write the result back. Repository calls run on the IO dispatcher, and outputs go
 * to the coordinator.
 */
internal class StoriesPagerViewModel @Inject constructor(
    private val repository: StoriesRepository,
    private val config: StoryDetailsConfig,
    private val dispatchers: DispatchersProvider,
    private val solutionIO: StoriesSolutionIO,
    private val analytics: StoriesDetailsAnalytics,
    private val coordinator: StoriesSolutionCoordinator,
) : ViewModel() {

    /**
     * Loading is the start value and is set again on every onLoad; Error and NotFound are set
     * directly, and all other states come from the reducer.
     */
    private val viewState = MutableStateFlow<StoriesViewState>(StoriesViewState.Loading)
    /**
     * With no replay, a Close emitted while nothing collects is dropped; while a collector is
     * active, emit suspends until it takes the effect.
     */
    private val uiEffect = MutableSharedFlow<StoriesPagerUiEffect>()

    /**
     * Built once from the config's raw feed string and storiesBduiInfo, and shared by every
     * analytics event this pager sends.
     */
    private val analyticsContext = StoriesFeedAnalyticsContext(config.feed, config.storiesBduiInfo)

    init {
        // Loading begins as soon as the view model is created; onLoad can be called again later
        // and restarts from Loading.
        onLoad()
    }

    /**
     * Exposed as a plain Flow, so only this class can change the state.
     */
    fun getViewStateFlow(): Flow<StoriesViewState> = viewState

    fun getUiEffectFlow(): Flow<StoriesPagerUiEffect> = uiEffect

    /**
     * Without a feed the pager holds the one story that was opened; with a feed it holds the whole
     * feed and starts at the opened story, or shows NotFound when the feed lacks it.
     */
    fun onLoad() {
        viewState.value = StoriesViewState.Loading
        viewModelScope.launch {
            // When config.feed is null no feed is requested, and the pager is built around the
            // single opened story.
            val feed = config.feed?.let(Feed::fromString)
            val initial = if (feed == null) {
                StoriesViewState.Success(
                    storiesStates = listOf(StoryViewState(config.storyId, 0, StoryProgressState.Loading)).toImmutableList(),
                    startStoryIndex = 0,
                    feed = null,
                    storiesBduiInfo = config.storiesBduiInfo,
                )
            } else {
                // The feed request runs on the IO dispatcher. The branch that sets Error yields
                // null, and the elvis after the if then ends the coroutine without loading
                // stories.
                when (val result = withContext(dispatchers.io) { repository.getStoriesFeed(feed) }) {
                    is Either.Right -> null.also { viewState.value = StoriesViewState.Error }
                    is Either.Left -> {
                        val ids = result.value.stories.map { it.id }
                        // Example: feed ids [a, b, c] with storyId b give startIndex 1. A missing
                        // storyId gives -1, and the pager shows NotFound instead.
                        val startIndex = ids.indexOf(config.storyId)
                        if (startIndex < 0) {
                            null.also { viewState.value = StoriesViewState.NotFound }
                        } else {
                            // Each story gets its feed position as its index and starts in
                            // Loading. The feed's storiesAutoSwitch is passed on, which the
                            // single-story branch leaves at its default.
                            StoriesViewState.Success(
                                storiesStates = ids.mapIndexed { index, id ->
                                    StoryViewState(id, index, StoryProgressState.Loading)
                                }.toImmutableList(),
                                startStoryIndex = startIndex,
                                feed = feed,
                                storiesBduiInfo = config.storiesBduiInfo,
                                storiesAutoSwitch = result.value.storiesAutoSwitch,
                            )
                        }
                    }
                }
            } ?: return@launch
            // Reached only with a Success, since both branches that set another state returned
            // above.
            loadStories(initial)
        }
    }

    fun onCloseClicked() {
        close()
    }

    fun onCloseClicked(contentPosition: ContentPosition) {
        // The close event is sent only when the position maps to a loaded story; the pager closes
        // either way.
        storyAt(contentPosition.storyPosition)?.let { story ->
            analytics.sendCloseStoryClickEvent(
                story.analyticsInfo(contentPosition.storyPosition),
                story.slideInfo(contentPosition.slidePosition),
                analyticsContext,
            )
        }
        close()
    }

    fun onDismissed() {
        // Goes straight to the coordinator without using the screen's effect flow, unlike close.
        coordinator.sendSolutionOutput(StoriesSolutionOutput.OnDetailsDismissed)
    }

    fun onLikeClicked(contentPosition: ContentPosition, isLiked: Boolean) {
        // A tap is ignored unless the state is Success and the position has a story, so a like
        // during loading changes nothing.
        val state = viewState.value as? StoriesViewState.Success ?: return
        val story = storyAt(contentPosition.storyPosition) ?: return
        // The state is updated before the repository write is launched, and the result of that
        // write is never checked.
        viewState.value = StoriesPagerViewStateReducer.reduceOnLike(state, contentPosition, isLiked)
        // The story was read before the reducer ran, so the isLiked it reports is the value from
        // before this tap.
        analytics.sendStoryLikeClickEvent(story.analyticsInfo(contentPosition.storyPosition), analyticsContext)
        viewModelScope.launch(dispatchers.io) { repository.setStoryIsLiked(story.id, isLiked) }
    }

    /**
     * A link leaves through the solution and closes the pager; Next is turned into a page change
     * by the screen itself.
     */
    fun onButtonClicked(contentPosition: ContentPosition, button: ButtonUiModel) {
        val story = storyAt(contentPosition.storyPosition) ?: return
        val action = button.action
        // Sent for every button kind before the action is handled; linkType is null for anything
        // but Deeplink.
        analytics.sendSlideActionClickEvent(
            linkType = (action as? ButtonUiModel.Action.Deeplink)?.linkType,
            text = button.text,
            storyAnalyticsInfo = story.analyticsInfo(contentPosition.storyPosition),
            slideAnalyticsInfo = story.slideInfo(contentPosition.slidePosition),
            storiesFeedAnalyticsContext = analyticsContext,
        )
        when (action) {
            is ButtonUiModel.Action.Deeplink -> {
                // The link goes to the coordinator before close launches the Close effect.
                coordinator.sendSolutionOutput(StoriesSolutionOutput.OpenDeepLink(action.url))
                close()
            }
            ButtonUiModel.Action.Close -> close()
            ButtonUiModel.Action.Next -> Unit
        }
    }

    fun onSlideShown(contentPosition: ContentPosition) {
        // A slide position outside the story still sends an event, with an empty slide id from
        // slideInfo.
        val story = storyAt(contentPosition.storyPosition) ?: return
        analytics.sendStorySlideShownEvent(
            story.analyticsInfo(contentPosition.storyPosition),
            story.slideInfo(contentPosition.slidePosition),
            analyticsContext,
        )
    }

    fun onStoryOpened(storyPosition: Int) {
        val story = storyAt(storyPosition) ?: return
        analytics.sendStoryOpened(story.id)
        // Marking as read runs on IO without waiting and does not change the current state, so
        // hasRead in later analytics keeps the loaded value.
        viewModelScope.launch(dispatchers.io) { repository.setStoryRead(story.id) }
    }

    /**
     * Only the last slide shown to its end counts as the story seen through.
     */
    fun onSlideShownUntilTheEndOfTime(contentPosition: ContentPosition) {
        val story = storyAt(contentPosition.storyPosition) ?: return
        // Example: with 4 slides lastIndex is 3, so only slidePosition 3 sends the event; a story
        // without slides has lastIndex -1 and never matches.
        if (contentPosition.slidePosition == story.slides.lastIndex) {
            analytics.sendLastSlideOfStoryFullyShownWithoutSkip(story.id)
        }
    }

    fun onImageErrorShown() = Unit

    /**
     * Unlike onButtonClicked, a slot link sends no analytics event before it leaves through the
     * coordinator.
     */
    fun onSlotLinkClicked(link: String) {
        coordinator.sendSolutionOutput(StoriesSolutionOutput.OpenDeepLink(link))
        close()
    }

    private suspend fun loadStories(initial: StoriesViewState.Success) {
        // The set collapses duplicates, so a feed that lists the same id twice asks the repository
        // for it once.
        val ids = initial.storiesStates.map { it.storyId }.toSet()
        viewState.value = StoriesPagerViewStateReducer.reduceOnStoriesStartLoading(initial, ids)
        val result = withContext(dispatchers.io) { repository.getStoriesList(ids) }
        // The state is read again after the wait; if onLoad reset it to Loading in the meantime,
        // the loaded result is dropped.
        val current = viewState.value as? StoriesViewState.Success ?: return
        // The result is applied to the current state rather than to initial, so it lands on
        // whatever the handlers wrote while the load ran.
        viewState.value = StoriesPagerViewStateReducer.reduceOnStoriesUpdated(current, result, ids, config)
    }

    private fun close() {
        // Launched in its own coroutine because emit can suspend and close is called from handlers
        // that are not suspending.
        viewModelScope.launch { uiEffect.emit(StoriesPagerUiEffect.Close) }
    }

    /**
     * Null while loading, on Error or NotFound, or when successStateAt finds no story at that
     * position; callers treat null as nothing to do.
     */
    private fun storyAt(position: Int): StoryUiModel? =
        (viewState.value as? StoriesViewState.Success)?.successStateAt(position)?.story

    /**
     * position is the pager position passed in by the caller, not a field of the story.
     */
    private fun StoryUiModel.analyticsInfo(position: Int) = StoryAnalyticsInfo(
        analyticsName = analyticsName,
        id = id,
        position = position,
        slidesCount = slides.size,
        hasRead = hasRead,
        isLiked = isLiked,
    )

    /**
     * An out-of-range slide position gives an empty id instead of an exception, and the position
     * is still reported as given.
     */
    private fun StoryUiModel.slideInfo(position: Int) =
        SlideAnalyticsInfo(id = slides.getOrNull(position)?.id.orEmpty(), position = position)
}
