/*
 * Shows stories in a full-screen horizontal pager with a cube-rotation transition, and keeps a
 * saveable story index in step with the pager's page. The container state's currentStoryIndex
 * drives the pager through scrollToPage, each page change is reported as StoryOpened, and each
 * change in scrolling writes the pager's page back into the index. Each story also has a saveable
 * screen state, which gets a slides pager once its progress reaches Success. Next and previous
 * callbacks move the index, or close the stories after the last one.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package ru.torbetra.story.presentation.details.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.story.presentation.details.model.StoriesViewState
import ru.torbetra.story.presentation.details.model.StoryProgressState
import ru.torbetra.story.presentation.details.model.StoryViewState

@Composable
internal fun StoriesContainer(
    state: StoriesViewState.Success,
    onAction: (SlideAction) -> Unit,
) {
    // Builds the saveable container state from the success state and passes its story list
    // through.
    StoriesContainer(
        onAction = onAction,
        storiesStateList = state.storiesStates,
        storiesContainerState = rememberStoriesContainerState(state = state),
    )
}

@Composable
internal fun StoriesContainer(
    onAction: (SlideAction) -> Unit,
    storiesStateList: ImmutableList<StoryViewState>,
    storiesContainerState: StoriesContainerState,
) {
    val currentStoryIndex = storiesContainerState.currentStoryIndex
    // The page count is a lambda, so the pager reads storiesCount each time it needs it; the first
    // page comes from the saved index.
    val storiesPagerState = rememberPagerState(
        currentStoryIndex,
        pageCount = { storiesContainerState.storiesCount },
    )

    // Index changes from onNextStory and onPreviousStory reach the pager here; scrollToPage jumps
    // straight to the page without animating.
    LaunchedEffect(storiesContainerState) {
        snapshotFlow { storiesContainerState.currentStoryIndex }
            .collect { storiesPagerState.scrollToPage(it) }
    }

    LaunchedEffect(storiesContainerState) {
        snapshotFlow { storiesPagerState.currentPage }
            .collect { page -> onAction(SlideAction.StoryOpened(page)) }
    }

    // Fires whenever scrolling starts or stops, so the page a swipe lands on is stored as the
    // current index and survives restoration.
    LaunchedEffect(storiesContainerState) {
        snapshotFlow { storiesPagerState.isScrollInProgress }
            .collect { storiesContainerState.currentStoryIndex = storiesPagerState.currentPage }
    }

    val storyScreenStateList = rememberStoriesStateList(storiesStateList)

    // A slides pager with zero pages counts as not yet set up. It is created once progress is
    // Success, opening at startSlideIndex or 0, and is never replaced after that, so later
    // progress updates keep the current slide.
    LaunchedEffect(storiesStateList) {
        storiesStateList.forEachIndexed { index, state ->
            if (storyScreenStateList[index].slidesPagerState.pageCount == 0 &&
                state.progressState is StoryProgressState.Success
            ) {
                storyScreenStateList[index].slidesPagerState = PagerState(
                    currentPage = state.progressState.startSlideIndex ?: 0,
                    pageCount = { state.progressState.story.slides.size }
                )
            }
            storyScreenStateList[index].progressState = state.progressState
        }
    }

    // A null overscroll configuration turns off the overscroll effect at the first and last story.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        HorizontalPager(
            state = storiesPagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            key = { storyScreenStateList[it].storyId }
        ) { page ->
            val currentIndex = storyScreenStateList[page]

            // onNextStory may close the screen, while onPreviousStory only ever changes the index.
            StoryScreen(
                storyScreenState = currentIndex,
                getCurrentStoryIndex = { storiesContainerState.currentStoryIndex },
                isDragging = { storiesPagerState.isScrollInProgress },
                onAction = onAction,
                onNextStory = {
                    onNextStory(
                        storiesContainerState = storiesContainerState,
                        storyScreenState = it,
                        onAction = onAction
                    )
                },
                onPreviousStory = { onPreviousStory(storiesContainerState, it) },
                modifier = Modifier.cubeTransitionEffectForPage(storiesPagerState, page),
            )
        }
    }
}

/**
 * Rotates each page about the edge it shares with its neighbour and darkens it as it leaves the
 * centre. For example, with current page 0, fraction 0.3 and page 1, the offset is -0.7, so the
 * page turns by a positive eased angle around its left edge and gets an overlay at alpha 0.49.
 */
private fun Modifier.cubeTransitionEffectForPage(
    pagerState: PagerState,
    page: Int
) = graphicsLayer {
    val pageOffset = pagerState.offsetForPage(page)

    val rotationY = FastOutLinearInEasing.transform(abs(pageOffset)) * if (pageOffset < 0f) 40f else -40f

    this.rotationY = min(rotationY, 90f)

    transformOrigin = TransformOrigin(if (pageOffset < 0f) 0f else 1f, 0.5f)

}.drawWithContent {
    drawContent()
    val pageOffset = pagerState.offsetForPage(page)

    drawRect(color = Color.Black.copy(alpha = min(abs(x = pageOffset) * 0.7f, 1f)))
}

/**
 * Gives 0 for the settled current page. Pages after the current one get negative values and pages
 * before it get positive values, shifted by the fraction of the scroll in progress.
 */
private fun PagerState.offsetForPage(page: Int) = currentPage - page + currentPageOffsetFraction


@Composable
private fun rememberStoriesStateList(list: ImmutableList<StoryViewState>): MutableList<StoryScreenState> {
    // Joining the ids in order means any change in which stories are shown, or in their order,
    // drops the saved list and builds a new one.
    val key = remember(list) {
        list.joinToString(":") { it.storyId }
    }

    // Only ids, indexes, slide count and current slide are saved. The restored entries have no
    // progress state until the effect in StoriesContainer copies it back, and it keeps their
    // non-empty slides pagers.
    return rememberSaveable(
        key = key,
        saver = listSaver(
            save = { stateList ->
                stateList.map { screenState ->
                    StoryScreenState.Holder(
                        storyId = screenState.storyId,
                        storyIndex = screenState.storyIndex,
                        slidesCount = screenState.slidesPagerState.pageCount,
                        startSlideIndex = screenState.currentSlideIndex,
                    )
                }.toList()
            },
            restore = {
                it.map { holder ->
                    StoryScreenState(
                        storyId = holder.storyId,
                        storyIndex = holder.storyIndex
                    ).apply {
                        slidesPagerState = PagerState(
                            currentPage = holder.startSlideIndex,
                            pageCount = { holder.slidesCount }
                        )
                    }
                }.toMutableStateList()
            }
        ),
    ) {
        list.map { viewState ->
            StoryScreenState(
                storyId = viewState.storyId,
                storyIndex = viewState.storyIndex
            ).apply {
                progressState = viewState.progressState
            }
        }.toMutableStateList()
    }
}

/**
 * On the last story this sends CloseClicked instead of moving past the end.
 */
private fun onNextStory(
    storiesContainerState: StoriesContainerState,
    storyScreenState: StoryScreenState,
    onAction: (SlideAction) -> Unit
) {
    if (storyScreenState.storyIndex == storiesContainerState.storiesCount - 1) {
        onAction(SlideAction.CloseClicked)
    } else {
        storiesContainerState.currentStoryIndex = storyScreenState.storyIndex + 1
    }
}

/**
 * On the first story this does nothing.
 */
private fun onPreviousStory(
    storiesContainerState: StoriesContainerState,
    storyScreenState: StoryScreenState,
) {
    if (storyScreenState.storyIndex > 0) {
        storiesContainerState.currentStoryIndex = storyScreenState.storyIndex - 1
    }
}

@Composable
internal fun rememberStoriesContainerState(state: StoriesViewState.Success): StoriesContainerState {
    val key = remember(state) {
        state.storiesStates.joinToString(":") { it.storyId }
    }

    return rememberSaveable(
        key,
        saver = StoriesContainerState.Saver()
    ) {
        // A negative start index is clamped to 0, so -1 opens the first story.
        StoriesContainerState(
            storiesCount = state.storiesStates.size,
            initialStoryIndex = max(state.startStoryIndex, 0)
        )
    }
}
