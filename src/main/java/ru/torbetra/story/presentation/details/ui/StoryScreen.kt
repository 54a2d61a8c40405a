/*
 * Renders one story in a stories viewer: it picks a screen from the story's progress state, and
 * for a loaded story it stacks a horizontal pager of slides under a top bar (progress bar and
 * close icon), above a bottom bar with a like toggle. Slide navigation goes through two closures
 * built in SuccessStoryScreen, which either move within the pager in a coroutine or hand off to
 * the story-level callbacks at the first or last slide. StoryScreenState is shared by every piece,
 * and its currentSlideIndex drives the progress reset, shown-slide reporting and close icon
 * colours. The progress bar runs only while canProgressRun holds, and when it completes it
 * advances the slide the same way a forward tap does. getCurrentStoryIndex tells which story is on
 * screen, so stories that are not visible keep their timers and reports quiet.
 */
package ru.torbetra.story.presentation.details.ui

import ru.torbetra.foundation.presentation.model.resolve
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.paginationbar.PaginationBarState
import ru.torbetra.kite.paginationbar.rememberPaginationBarState
import ru.torbetra.story.presentation.details.model.StoryProgressState
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.ButtonsCollectionUiModel
import ru.torbetra.story.presentation.details.model.item.IconUiModel
import ru.torbetra.story.presentation.details.model.item.PriceItemUiModel
import ru.torbetra.story.presentation.details.model.item.SlotUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.model.ContentTextUiModel

/**
 * Routes by the story's progress state. Loading and Empty share one loading screen. NotFound wires
 * both close and back to CloseClicked. Only the Success branch receives the drag, index and
 * navigation callbacks.
 */
@Composable
internal fun StoryScreen(
    storyScreenState: StoryScreenState,
    getCurrentStoryIndex: () -> Int,
    isDragging: () -> Boolean,
    onAction: (SlideAction) -> Unit,
    onNextStory: (StoryScreenState) -> Unit,
    onPreviousStory: (StoryScreenState) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The progress state is bound to a local so the Success branch can read its story through
        // a smart cast.
        when(val progressState = storyScreenState.progressState) {
            is StoryProgressState.Error -> ServerErrorScreen(
                onCloseClick = { onAction(SlideAction.CloseClicked) },
                onActionButtonClick = { onAction(SlideAction.ReloadClicked) },
            )
            is StoryProgressState.Loading, is StoryProgressState.Empty -> LoadingScreen(
                onClose = { onAction(SlideAction.CloseClicked) },
            )
            is StoryProgressState.NotFound -> NotFoundScreen(
                onCloseClick = { onAction(SlideAction.CloseClicked) },
                onActionButtonClick = { onAction(SlideAction.CloseClicked) },
            )
            is StoryProgressState.Success -> SuccessStoryScreen(
                state = storyScreenState,
                getCurrentStoryIndex = getCurrentStoryIndex,
                isDragging = isDragging,
                model = progressState.story,
                onAction = onAction,
                onNextStory = onNextStory,
                onPreviousStory = onPreviousStory,
            )
        }
    }
}

/**
 * Builds the loaded story. It owns the pagination bar state and the top bar size, and it creates
 * the slide navigation closures that both the slides and the progress bar use.
 */
@Composable
private fun SuccessStoryScreen(
    state: StoryScreenState,
    model: StoryUiModel,
    getCurrentStoryIndex: () -> Int,
    isDragging: () -> Boolean,
    onAction: (SlideAction) -> Unit,
    onNextStory: (StoryScreenState) -> Unit,
    onPreviousStory: (StoryScreenState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Binds the pagination bar to the slides pager state, so the progress segments follow the
    // pager's pages.
    val barState = rememberPaginationBarState(state.slidesPagerState)

    val scope = rememberCoroutineScope()
    // Only timed stories restart their progress. The keys are the current slide index and the
    // visible story index, so a slide change or a story switch resets progress to 0.
    if (model.slidesAutoSwitchDuration != null) {
        LaunchedEffect(state.currentSlideIndex, getCurrentStoryIndex()) {
            barState.progress = 0f
        }

    }

    // The lambda parameter is ignored and the captured state is used instead. On slide 0 of the
    // first story with a timer, going back restarts the current progress rather than leaving the
    // story. For example, storyIndex 0, slide 0, duration 15000 sets progress to 0f. On slide 0 of
    // any later story, or of the first story without a timer, it asks for the previous story.
    // Otherwise it steps back one slide in a coroutine.
    val onPreviousSlide: (StoryScreenState) -> Unit = remember(state, model, barState, onPreviousStory, scope) {
        { it: StoryScreenState ->
            if (state.currentSlideIndex == 0) {
                if (state.storyIndex == 0 && model.slidesAutoSwitchDuration != null) {
                    barState.progress = 0f
                } else {
                    onPreviousStory(state)
                }
            } else {
                scope.launch {
                    scrollToPreviousSlide(state)
                }
            }
        }
    }

    // On the last slide it hands off to the next story. For example, with 40 slides, index 39
    // calls onNextStory. Any other index steps forward inside the remembered scope, so it can be
    // called from plain click and timer callbacks.
    val onNextSlide: (StoryScreenState) -> Unit = remember(model, state, onNextStory, scope) {
        { it: StoryScreenState ->
            if (state.currentSlideIndex == model.slides.size - 1) {
                onNextStory(state)
            } else {
                scope.launch {
                    scrollToNextSlide(state)
                }
            }
        }
    }

    // Holds the measured top bar size. It is handed to the slides as a lambda, so the value is
    // read where it is used and not while this function composes.
    var topBarSizePx by remember { mutableStateOf<IntSize>(IntSize.Zero) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the slides and the top bar the height left over after the 60dp bottom
        // bar. TopBar comes second in the Box, so it is drawn over the slides.
        Box(modifier = Modifier.weight(1f)) {
            StoriesSlides(
                state = state,
                model = model,
                getCurrentStoryIndex = getCurrentStoryIndex,
                topBarSize = { topBarSizePx },
                onAction = onAction,
                onNextSlide = onNextSlide,
                onPreviousSlide = onPreviousSlide,
            )

            // When the timer finishes, the slide is first reported as fully shown and then
            // advanced like a forward tap, so on the last slide it moves on to the next story. The
            // timer pauses while dragging, while long-pressed, or while another story is the
            // visible one.
            TopBar(
                modifier = Modifier.onSizeChanged { size -> topBarSizePx = size },
                model = model,
                state = state,
                barState = barState,
                onClose = { onAction(SlideAction.StoryCloseClicked(state.contentPosition)) },
                onSlideProgressFinished = { currentSlideIndex ->
                    onAction.invoke(SlideAction.SlideShownUntilTheEndOfTime(state.contentPosition))
                    onNextSlide(state)
                },
                canProgressRun = { !isDragging() && !state.isLongPressed && getCurrentStoryIndex() == state.storyIndex },
            )
        }

        // isLiked only seeds the bottom bar's local like state. Each toggle is reported with the story's
        // content position.
        BottomBar(
            onLiked = { liked -> onAction(SlideAction.LikeClicked(state.contentPosition, liked)) },
            modifier = Modifier,
            isLiked = model.isLiked
        )
    }
}

/**
 * Shows the slides pager for one story and reports each slide that becomes current while this
 * story is visible.
 */
@Composable
private fun StoriesSlides(
    state: StoryScreenState,
    model: StoryUiModel,
    topBarSize: () -> IntSize,
    getCurrentStoryIndex: () -> Int,
    onAction: (SlideAction) -> Unit,
    onNextSlide: (StoryScreenState) -> Unit,
    onPreviousSlide: (StoryScreenState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A button whose action is Next advances the slide before the click is reported. Every other
    // action is reported only.
    val onButtonClicked = remember {
        { button: ButtonUiModel ->
            if (button.action is ButtonUiModel.Action.Next) {
                onNextSlide(state)
            }

            onAction.invoke(SlideAction.ButtonClicked(state.contentPosition, button))
        }
    }

    // Slide width in pixels, updated on each layout pass and passed to the drag gesture detector
    // together with the navigation closures.
    val width = remember { mutableIntStateOf(0) }

    // Reports every slide that becomes current while this story is the visible one
    LaunchedEffect(state, getCurrentStoryIndex()) {
        // snapshotFlow emits the current index right away and then on every change. Because the
        // effect restarts when this story becomes the visible one, the slide on screen at that
        // moment is reported too.
        snapshotFlow { state.currentSlideIndex }
            .collect {
                if (getCurrentStoryIndex() == state.storyIndex) {
                    onAction(SlideAction.SlideShown(state.contentPosition))
                }
            }
    }

    // User scrolling is off, so pages change only through the navigation closures. One page on
    // each side stays composed beyond the viewport. Pages are keyed by slide id, so ids must be
    // unique within a story.
    HorizontalPager(
        state = state.slidesPagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        userScrollEnabled = false,
        key = { index -> model.slides[index].id },
    ) { index ->
        if (index == state.currentSlideIndex || getCurrentStoryIndex() == state.storyIndex) {
            // This branch runs for every page of the visible story, but only for the current slide
            // of a story that is not visible. Other pages of a hidden story stay empty.
            val slide = model.slides[index]
            // Each slide fills the page, records its width, and gets the drag handling that turns
            // gestures into previous and next slide calls.
            Slide(
                model = slide,
                topBarSize = topBarSize,
                onButtonClicked = onButtonClicked,
                onImageError = {
                    onAction(SlideAction.ImageErrorShown)
                },
                slotActions = SlideSlotActions(onAction),
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { layoutCoordinates ->
                        width.intValue = layoutCoordinates.size.width
                    }
                    .pointerInput(Unit) { detectStoryTaps(state, onPreviousSlide, onNextSlide, width) },
            )
        }
    }
}

/**
 * Draws the navigation bar over the slides: a progress bar on the left when the story shows one,
 * and a close icon on the right when it is closable.
 */
@Composable
private fun TopBar(
    model: StoryUiModel,
    state: StoryScreenState,
    barState: PaginationBarState,
    canProgressRun: () -> Boolean,
    onClose: () -> Unit,
    onSlideProgressFinished: (currentSlideIndex: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Both colours stay null until the effect below first runs, so the close icon first composes
    // with null colours.
    val closeIconBackgroundColor = remember { mutableStateOf<Color?>(null) }
    val closeIconTintColor = remember { mutableStateOf<Color?>(null) }

    // Close icon colors follow the cross style of the current slide
    LaunchedEffect(state) {
        // Each current index looks up that slide's cross style and turns its colour models into
        // Compose colours with the current context. The index must fall within model.slides.
        snapshotFlow { state.currentSlideIndex }
            .collect { currentIndex ->
                val cross = model.slides[currentIndex].cross
                closeIconBackgroundColor.value = Color(cross.backgroundColor.resolve(context))
                closeIconTintColor.value = Color(cross.tintColor.resolve(context))
            }
    }

    NavBar(
        backgroundColor = Color.Transparent,
        title = {
            // The box is laid out with or without a slide bar, so the top bar size is measured
            // either way.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                if (model.showSlideBar) {
                    StoryProgressBar(
                        modifier = Modifier
                            .drawWithContent {
                                // With zero pages the progress bar is still laid out but not
                                // drawn.
                                if (barState.countPages > 0) {
                                    drawContent()
                                }
                            },
                        slidesAutoSwitchDuration = model.slidesAutoSwitchDuration,
                        paginationBarState = barState,
                        canProgressRun = canProgressRun,
                        onSlideProgressFinished = onSlideProgressFinished,
                    )
                }
            }
        },
        actions = {
            if (model.closable) {
                // The icon colours are read from state here, so a slide change recomposes only
                // this icon.
                CloseIcon(
                    onClose = onClose,
                    backgroundColor = closeIconBackgroundColor.value,
                    crossColor = closeIconTintColor.value,
                )
            }
        },
    )
}

/**
 * Like toggle bar of fixed 60dp height. The like state lives here and is only seeded from isLiked.
 */
@Composable
private fun BottomBar(
    isLiked: Boolean,
    onLiked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered without a key, so a later change to isLiked does not reset the toggle. Only taps change
    // it.
    val isLikeState = remember { mutableStateOf(isLiked) }
    Row(
        modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 28.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weighted spacer pushes the like control to the end of the row.
        Spacer(Modifier.weight(1f))
        // A tap updates the local state first, so the icon flips right away, and then passes the
        // new value on.
        StoryLike(
            isLiked = isLikeState.value,
            onLiked = { isLike ->
                isLikeState.value = isLike
                onLiked(isLike)
                             },
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxHeight()
        )
    }

}

/**
 * Preview of a loaded story with 40 slides that alternate between two sample slides. Story
 * switching is handled by the preview helpers.
 */
@Preview(showBackground = true)
@Composable
fun SuccessStoryScreenPreview() {
    // Builds a PlainColor from "#" followed by the first eight hex digits of the colour's packed
    // value.
    fun Color.asColorUiModel(): ColorUiModel = PlainColor("#" + value.toString(16).take(8))

    fun String.asTextUiModel(): TextUiModel = PlainText(this)

    // First sample slide: colour background, bottom alignment, two deeplink buttons laid out
    // horizontally, and a set of title, subtitle, block, spacer and price slots.
    val exampleSlide = remember {
        StorySlideUiModel(
            id = "1",
            storyAnalyticsName = "test",
            cross = StorySlideUiModel.Cross(
                tintColor = Color.Black.asColorUiModel(),
                backgroundColor = Color.Blue.asColorUiModel(),
            ),
            verticalAlignment = StorySlideUiModel.VerticalAlignment.BOTTOM,
            background = StorySlideUiModel.Background.Color(
                color = Color.Yellow.asColorUiModel(),
            ),
            image = StorySlideUiModel.Image("", ""),
            buttons = ButtonsCollectionUiModel(
                persistentListOf(
                    ButtonUiModel(
                        "Dark",
                        ButtonUiModel.Action.Deeplink("https://google.com", "deeplink"),
                        "heart",
                        ButtonUiModel.Style.DARK,
                    ),
                    ButtonUiModel(
                        "Light",
                        ButtonUiModel.Action.Deeplink("https://google.com", "deeplink"),
                        "heart",
                        ButtonUiModel.Style.LIGHT,
                    ),
                ),
                ButtonsCollectionUiModel.Placement.HORIZONTAL,
            ),
            slots = persistentListOf(
                SlotUiModel.Title(
                    ContentTextUiModel(
                        "\u041c\u043e\u0441\u043a\u0432\u0430 \u2014 \u041a\u0430\u0437\u0430\u043d\u044c".asTextUiModel(),
                        Color.Black.asColorUiModel(),
                    ),
                    SlotUiModel.Title.Size.LARGE,
                ),
                SlotUiModel.Subtitle(
                    ContentTextUiModel("Title".asTextUiModel(), Color.Black.asColorUiModel()),
                ),
                SlotUiModel.Blocks(
                    Color.White.asColorUiModel(),
                    persistentListOf(
                        PriceItemUiModel(
                            IconUiModel("heart", Color.Black.asColorUiModel()),
                            ContentTextUiModel("\u041e\u0442\u0435\u043b\u044c 3*".asTextUiModel(), Color.Black.asColorUiModel()),
                            ContentTextUiModel("\u043e\u0442\u00a02\u2009580\u2009\u20bd".asTextUiModel(), Color.Gray.asColorUiModel()),
                            ContentTextUiModel(
                                "\u0432\u00a0\u0446\u0435\u043d\u0442\u0440\u0435 \u0433\u043e\u0440\u043e\u0434\u0430, \u043e\u0434\u043d\u043e\u043c\u0435\u0441\u0442\u043d\u044b\u0439 \u043d\u043e\u043c\u0435\u0440 \u0441\u00a0\u0437\u0430\u0432\u0442\u0440\u0430\u043a\u043e\u043c".asTextUiModel(),
                                Color.Gray.asColorUiModel(),
                            ),
                            ContentTextUiModel("\u0437\u0430\u00a0\u043e\u0434\u043d\u043e\u0433\u043e".asTextUiModel(), Color.Gray.asColorUiModel()),
                        ),
                        PriceItemUiModel(
                            IconUiModel("heart", Color.Black.asColorUiModel()),
                            ContentTextUiModel("\u041e\u0442\u0435\u043b\u044c 3*".asTextUiModel(), Color.Black.asColorUiModel()),
                            ContentTextUiModel("\u043e\u0442\u00a02\u2009580\u2009\u20bd".asTextUiModel(), Color.Gray.asColorUiModel()),
                            ContentTextUiModel(
                                "\u0432\u00a0\u0446\u0435\u043d\u0442\u0440\u0435 \u0433\u043e\u0440\u043e\u0434\u0430, \u043e\u0434\u043d\u043e\u043c\u0435\u0441\u0442\u043d\u044b\u0439 \u043d\u043e\u043c\u0435\u0440 \u0441\u00a0\u0437\u0430\u0432\u0442\u0440\u0430\u043a\u043e\u043c".asTextUiModel(),
                                Color.Gray.asColorUiModel(),
                            ),
                            ContentTextUiModel("\u0437\u0430\u00a0\u043e\u0434\u043d\u043e\u0433\u043e".asTextUiModel(), Color.Gray.asColorUiModel()),
                        ),
                    ),
                ),
                SlotUiModel.Spacer(8),
                SlotUiModel.PriceBlock(
                    PriceItemUiModel(
                        null,
                        ContentTextUiModel("\u041e\u0442\u0435\u043b\u044c 3*".asTextUiModel(), Color.Black.asColorUiModel()),
                        ContentTextUiModel("\u043e\u0442\u00a02\u2009580\u2009\u20bd".asTextUiModel(), Color.Gray.asColorUiModel()),
                        ContentTextUiModel(
                            "\u0432\u00a0\u0446\u0435\u043d\u0442\u0440\u0435 \u0433\u043e\u0440\u043e\u0434\u0430, \u043e\u0434\u043d\u043e\u043c\u0435\u0441\u0442\u043d\u044b\u0439 \u043d\u043e\u043c\u0435\u0440 \u0441\u00a0\u0437\u0430\u0432\u0442\u0440\u0430\u043a\u043e\u043c".asTextUiModel(),
                            Color.Gray.asColorUiModel(),
                        ),
                        ContentTextUiModel("\u0437\u0430\u00a0\u043e\u0434\u043d\u043e\u0433\u043e".asTextUiModel(), Color.Gray.asColorUiModel()),
                    ),
                ),
            ),
        )
    }

    // Second sample slide: image background, top alignment, no buttons and no slots, so it shows
    // how a slide looks with an empty slot list.
    val exampleSlide2 = remember {
        StorySlideUiModel(
            id = "2",
            storyAnalyticsName = "test",
            cross = StorySlideUiModel.Cross(
                tintColor = Color.Blue.asColorUiModel(),
                backgroundColor = Color.Red.asColorUiModel(),
            ),
            verticalAlignment = StorySlideUiModel.VerticalAlignment.TOP,
            background = StorySlideUiModel.Background.Image(
                url = "https://cdn.example/static/mobile_stories/story_slide.png"
            ),
            image = StorySlideUiModel.Image("", ""),
            buttons = null,
            slots = persistentListOf(),
        )
    }

    // Alternates the two samples and gives each copy its index as its id, which keeps the pager
    // keys unique. For example, index 3 becomes the second sample with id "3".
    val model = remember {
        val slides = (0..39).map { index ->
            val model = if (index % 2 == 0) exampleSlide else exampleSlide2
            model.copy(id = index.toString())
        }

        StoryUiModel("", false, "test", 15_000, true, true, false, slides.toPersistentList(), false, null)
    }

    val state = remember { StoryScreenState("", 0) }

    val coroutineScope = rememberCoroutineScope()

    // getCurrentStoryIndex always returns 0 and isDragging always returns false, so this story
    // always counts as visible and its timer runs unless long-pressed. The story callbacks launch
    // the preview helpers in the remembered scope.
    SuccessStoryScreen(
        state = state,
        getCurrentStoryIndex = { 0 },
        isDragging = { false },
        model = model,
        onAction = {},
        onNextStory = { coroutineScope.launch { scrollToNextSlideCapped(state, model) } },
        onPreviousStory = { coroutineScope.launch { scrollToPreviousSlideFloored(state) } },
    )
}
